package com.quamenia.ZongTelenor.MobilinkUfone.all_packages;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Mobilink;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.Ptcl;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Telenor;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Zong.Zong;

/**
 * The launcher: one button for each operator, which opens that operator's screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Every detail screen's Activate places the call with ACTION_CALL, which needs this.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);

        findViewById(R.id.bt_mobilink).setOnClickListener(open(Mobilink.class));
        findViewById(R.id.bt_telenor).setOnClickListener(open(Telenor.class));
        findViewById(R.id.bt_zong).setOnClickListener(open(Zong.class));
        findViewById(R.id.bt_ptcl).setOnClickListener(open(Ptcl.class));
    }

    /**
     * Whether activity may place a call with ACTION_CALL now. While CALL_PHONE is missing, this
     * asks for it and answers false.
     */
    public static boolean mayCall(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        return false;
    }

    private View.OnClickListener open(final Class<?> operator) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, operator));
            }
        };
    }
}
