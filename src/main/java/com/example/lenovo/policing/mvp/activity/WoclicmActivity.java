/*
 * Acts as a timed start screen. It shows its layout, and two seconds after each resume it opens
 * either LoginActivity or MainActivity and finishes itself. The choice depends on the token held
 * by Manager, and the timer runs on handler and is cleared on pause.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.utils.Manager;

public class WoclicmActivity extends BaseActivity {

    /**
     * Created along with the activity on the main thread, so the posted Runnable runs there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_woclicm);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Posted from onResume and removed in onPause, so only a splash still on screen jumps.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty token sends the user to the login screen. finish() in both branches
                // keeps the back button from returning here.
                if(Manager.getUserToken().equals("")){
                    startActivity(new Intent(WoclicmActivity.this, LoginActivity.class));
                    finish();

                }else{
                    startActivity(new Intent(WoclicmActivity.this, MainActivity.class));
                    finish();

                }
            }
        }, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending callback, so the next resume starts a full 2000 ms
        // wait again.
        handler.removeCallbacksAndMessages(null);
    }
}
