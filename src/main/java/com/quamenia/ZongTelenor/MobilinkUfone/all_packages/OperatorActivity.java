package com.quamenia.ZongTelenor.MobilinkUfone.all_packages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;

/**
 * An operator's screen: its lists as the titled pages of a ViewPager. Each operator's own activity
 * extends this, and its fragments cast their host to that class for gridAnimation.
 */
public abstract class OperatorActivity extends AppCompatActivity {

    private final String[] titles;

    protected OperatorActivity(String... titles) {
        this.titles = titles;
    }

    /** The fragment that shows the list on the page at position. */
    protected abstract Fragment page(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return page(position);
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
