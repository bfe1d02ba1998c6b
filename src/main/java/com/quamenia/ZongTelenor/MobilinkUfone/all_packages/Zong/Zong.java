package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Zong;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Zong.Offers.OffersFragmentZ;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

/**
 * Shows Zong's offer list as the one page of a ViewPager.
 * Its fragments cast their host to this class for gridAnimation.
 */
public class Zong extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator);

        final String[] titles = {"Offers"};
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new OffersFragmentZ();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    /**
     * Fades the grid's cells in one after another when the grid is first laid out.
     */
    public void gridAnimation(GridView grid) {
        grid.setLayoutAnimation(new GridLayoutAnimationController(
                AnimationUtils.loadAnimation(this, android.R.anim.fade_in)));
    }
}
