package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Call.CallFragmentT;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Offers.OffersFragmentT;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

/**
 * Shows Telenor's offer and call lists as the pages of a ViewPager.
 * Its fragments cast their host to this class for gridAnimation.
 */
public class Telenor extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator);

        final String[] titles = {"Offers", "Call"};
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new OffersFragmentT();
                    default:
                        return CallFragmentT.newInstance();
                }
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
