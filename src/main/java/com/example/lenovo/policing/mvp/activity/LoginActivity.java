/*
 * Handles sign-in. On create it hides the title bar, fills in the last saved phone, shows an
 * agreement dialog on first run and asks for storage write permission. Pressing login checks both
 * fields, sends the name and password as a JSON body through the presenter, and the presenter
 * reports back through success or failed. A success with code "60008" only shows the server's
 * message in a dialog. Any other success stores the communities, phone and token, then opens the
 * main screen.
 */
package com.example.lenovo.policing.mvp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.LoginBean;
import com.example.lenovo.policing.mvp.presenter.LoginPresenter;
import com.example.lenovo.policing.mvp.view.SecurityProtocolsDialog;
import com.example.lenovo.policing.utils.Manager;
import com.example.lenovo.policing.utils.PermissionManager;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends BaseActivity implements IView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ed_account)
    EditText edAccount;
    @BindView(R.id.ed_password)
    EditText edPassword;
    /**
     * The presenter is given this activity as its view and answers through success and failed.
     */
    LoginPresenter mPresenter = new LoginPresenter(this);
    String account;
    String password;
    /**
     * Accumulates comma-separated community names and ids; starting empty lets the first entry go
     * in without a leading comma.
     */
    String CommuntiryName = "";
    String CommuntiryID = "";

    public static final String[] PERMS_WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_login);
        llTitle.setVisibility(View.GONE);
        // Prefills the account saved by the last successful login.
        edAccount.setText(Manager.getPhone());
        if (Manager.isFirst()) {
            SecurityProtocolsDialog agreementDialog = new SecurityProtocolsDialog(LoginActivity.this, new SecurityProtocolsDialog.ClickListenerCallBack() {
                @Override
                public void clickListener(boolean agreed) {
                    // Agreeing clears the first-run flag so the dialog is not shown again;
                    // declining ends the whole process.
                    if (agreed) {
                        Manager.setFirst(false);
                    }else{
                        System.exit(0);
                    }
                }
            });
            agreementDialog.show();
        }
        // The permission check runs on every create, regardless of the agreement dialog.
        checkWritePermission();
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        // Both inputs are trimmed, so input made only of spaces counts as empty and is rejected.
        account = edAccount.getText().toString().trim();
        password = edPassword.getText().toString().trim();
        if (account.isEmpty()) {
            showToast("请输入账号");
            return;
        }
        if (password.isEmpty()) {
            showToast("请输入密码");
            return;
        }
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("name", account);
            jsonParams.put("password", password);
            // Sends e.g. {"name":"<account>","password":"<password>"} as application/json.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
            mPresenter.login(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void success(Object result) {
        LoginBean loginBean = (LoginBean) result;
        // Code "60008" shows the server's msg in a dialog and returns before anything is stored,
        // so the user stays on this screen.
        if (loginBean.getCode().equals("60008")) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View inflate = View.inflate(this, R.layout.dialog_logint_out, null);
            dialog.show();
            // The custom layout is set on the window after show(), replacing the dialog's built-in
            // content.
            dialog.getWindow().setContentView(inflate);
            TextView dialogTitle = dialog.getWindow().findViewById(R.id.tv_title);
            dialogTitle.setText(loginBean.getMsg());

            dialog.getWindow().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return;
        }
        // Joins all communities in order; e.g. [{id 3, "A"}, {id 7, "B"}] gives names "A,B" and
        // ids "3,7". An empty list leaves both as "".
        for (int i = 0; i < loginBean.getData().getCommunitylist().size(); i++) {
            if (CommuntiryName.equals("")) {
                CommuntiryName = loginBean.getData().getCommunitylist().get(i).getCommunityName();
                CommuntiryID = loginBean.getData().getCommunitylist().get(i).getId() + "";
            } else {
                CommuntiryName = CommuntiryName + "," + loginBean.getData().getCommunitylist().get(i).getCommunityName();
                CommuntiryID = CommuntiryID + "," + loginBean.getData().getCommunitylist().get(i).getId();
            }

        }
        Manager.setCommuntiryName(CommuntiryName);
        Manager.setCommuntiryId(CommuntiryID);
        Manager.setPhone(account);
        Manager.setUserToken(loginBean.getData().getAccess_token());
        startActivity(LoginActivity.this, MainActivity.class, true);
    }

    @Override
    public void failed(String msg) {
        showToast(msg);
    }


    /**
     * 校验写入权限
     */
    private void checkWritePermission() {
        // Asks only when the permission is missing, with request code 110.
        if (!PermissionManager.checkPermission(this, PERMS_WRITE)) {
            PermissionManager.requestPermission(this,
                    "为了正常使用，请允许读写权限!", 110, PERMS_WRITE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Thin wrapper over EasyPermissions.hasPermissions.
     */
    public static boolean checkPermission(Activity activity, String perms[]) {
        return EasyPermissions.hasPermissions(activity, perms);
    }

    public static void requestPermission(Activity activity, String rationale, int requestCode, String perms[]) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        showToast("授权成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showToast("用户授权失败");

        // When a denial is permanent the system prompt cannot appear again, so the app settings
        // screen is offered instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }
}
