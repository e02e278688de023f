/*
 * Shows the activity_vehicle_import_export layout as its whole content after the base setup, with
 * no data, input handling or other logic.
 */
package com.example.lenovo.policing.mvp.activity;

import android.os.Bundle;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity;

public class VehcileImortExportActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_import_export);
    }
}
