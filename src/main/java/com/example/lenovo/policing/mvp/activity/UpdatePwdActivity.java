/*
 * Lets the user change a password. A tap on confirm checks the three fields and, if they pass,
 * sends the old and new passwords through the presenter, which reports back through success or
 * failed. On success it shows a toast and closes the screen; on failure it shows the message and
 * keeps the input.
 */
package com.example.lenovo.policing.mvp.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.presenter.UpdatePwdPresenter;

public class UpdatePwdActivity extends BaseActivity implements IView {


    @BindView(R.id.ed_old_pwd)
    EditText edOldPwd;
    @BindView(R.id.tv_new_pwd1)
    EditText tvNewPwd1;
    @BindView(R.id.tv_new_pwd2)
    EditText tvNewPwd2;

    UpdatePwdPresenter mPresenter = new UpdatePwdPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_update_pwd);
        setTvTitle("修改密码");
        // Binds the fields after the layout is set, because the views must exist first.
        ButterKnife.bind(this);
    }


    @Override
    public void success(Object object) {
        showToast("修改成功");
        finish();
    }

    @Override
    public void failed(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.tv_confirm_update)
    public void onViewClicked() {
        // Values are trimmed, so input made only of spaces counts as empty, and leading or
        // trailing spaces never reach the presenter.
        String old = edOldPwd.getText().toString().trim();
        String newp1 = tvNewPwd1.getText().toString().trim();
        String newp2 = tvNewPwd2.getText().toString().trim();
        if (old.equals("")) {
            showToast("请输入原密码");
            return;
        }
        if (newp1.equals("")) {
            showToast("请输入新密码");
            return;
        }
        if (newp2.equals("")) {
            showToast("请确认新密码");
            return;
        }
        // The checks run in order and stop at the first one that fails. newp2 is sent because at
        // this point it equals newp1.
        if (!newp1.equals(newp2)) {
            showToast("请确认两次输入的新密码一致");
            return;
        }
        mPresenter.changePwd(old,newp2);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
