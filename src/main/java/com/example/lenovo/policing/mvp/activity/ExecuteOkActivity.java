/*
 * Collects and submits the handling decision for a warning. The integer "from" extra sets the
 * title, the starting status and whether the deferral option and its date row are shown: 1 for
 * housing, 2 for key persons, any other value for control warnings. The user writes a suggestion
 * capped at maxLen characters and picks status "1" or "2". Status "2" also needs a cut-off date,
 * taken from a dialog that rejects past days. Submit checks the input and calls the presenter. On
 * success, the detail screen chosen by "from" is finished through its static field, and then this
 * one.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.presenter.ExecuteOkPresenter;

import java.util.Calendar;
import java.util.Date;

/**
 * 处理界面
 */
public class ExecuteOkActivity extends BaseActivity implements IView {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.ll_not_warning)
    LinearLayout ll_not_warning;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    ExecuteOkPresenter mPresenter = new ExecuteOkPresenter(this);


    /**
     * "1" goes with rb1 and "2" with rb2; any status other than "1" must have a date before
     * submit.
     */
    private  String status = "1";
    /**
     * Is -1 when the extra is missing, which takes the same branch as code 3.
     */
    private int from;
    private String id;
    private String suggestion;
    /**
     * Cut-off date as year-MM-dd; null until one is confirmed, and set to empty each time the
     * dialog opens.
     */
    private String date;

    /**
     * month is kept 1-based (first month = 1), unlike Calendar and DatePicker, which count from 0.
     */
    private int year, month, day, hour, minute;
    /**
     * Upper limit for the suggestion and the denominator of the counter text.
     */
    private int maxLen = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_execute_ok);

        getIntentData();

    }

    private void getIntentData() {
        from = getIntent().getIntExtra("from", -1);
        id = getIntent().getStringExtra("id");

        // Code 1 starts on status "2" with rb2 checked, so submitting needs a date unless the user
        // switches to rb1.
        if (from == 1) {
            status = "2";
            //租房预警
            setTvTitle("房屋预警处理");
            rb2.setVisibility(View.VISIBLE);
            ll_not_warning.setVisibility(View.VISIBLE);
            tvSelectDate.setTextColor(ContextCompat.getColor(this, R.color.text_colors3));

            rb2.setChecked(true);

        } else if (from == 2) {
            status = "1";
            //重点人员预警
            setTvTitle("重点人员预警处理");
            rb2.setVisibility(View.GONE);
            ll_not_warning.setVisibility(View.GONE);
            rb1.setChecked(true);
        } else {
            status = "1";
            setTvTitle("布控预警处理");
            rb2.setVisibility(View.GONE);
            ll_not_warning.setVisibility(View.GONE);
            rb1.setChecked(true);
        }

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over the limit, such as 120 pasted characters, is cut to its first 100. The
                // cursor keeps its old position, clamped to the new length. setText runs this
                // watcher again with 100 characters, and that inner call sets the counter to
                // "100/100", so the outer call returns early.
                if(etContent.getText().toString().length()>maxLen){
                    showToast("不能大于"+maxLen+"个字符!");
                    Editable editable = etContent.getText();
                    if(editable.length() >maxLen){
                        int selEndIndex = Selection.getSelectionEnd(editable);
                        //截取新字符串
                        String newStr = editable.toString().substring(0,maxLen);
                        etContent.setText(newStr);
                        editable = etContent.getText();

                        //新字符串的长度
                        int newLen = editable.length();
                        //旧光标位置超过字符串长度
                        if(selEndIndex > newLen){
                            selEndIndex = editable.length();
                        }
                        //设置新光标所在的位置
                        Selection.setSelection(editable, selEndIndex);
                        return;
                    }
                }
                // Counter reads current length over limit, for example "37/100".
                tvNumber.setText(etContent.getText().toString().length()+"/"+maxLen);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void success(Object data) {
        // The cast requires the presenter to deliver a BaseBean here; any other type throws.
        BaseBean baseBean = (BaseBean) data;
        showToast("提交成功");
        // Closes the detail screen that opened this one through its static instance, chosen by the
        // same "from" code; an instance already destroyed has cleared it.
        if (from == 3) {
            //关闭布控详情界面 返回预警列表
            if (ExecuteControlActivity.mExecuteControlActivity != null) ExecuteControlActivity.mExecuteControlActivity.finish();
        } else if (from == 2) {
            //关闭重点人员预警详情界面 返回预警列表
            if (ExecutePwesionnelActivity.mExecutePwesionnelActivity != null) ExecutePwesionnelActivity.mExecutePwesionnelActivity.finish();
        } else if (from == 1) {
            //关闭租房预警详情界面 返回预警列表
            if (RentHouseWarningActivity.mRentHouseWarningActivity != null) RentHouseWarningActivity.mRentHouseWarningActivity.finish();
        }
        // Closes this screen after its detail screen.
        finish();
    }

    @Override
    public void failed(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.et_content, R.id.tv_number, R.id.rb_1, R.id.rb_2, R.id.tv_select_date, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The suggestion is checked first; the date is checked only when status is not
                // "1".
                suggestion = etContent.getText().toString();
                if (TextUtils.isEmpty(suggestion)) {
                    showToast("请填写处理意见");
                    return;
                }
                if (!status.equals("1") && TextUtils.isEmpty(date)) {
                    showToast("请选择截止日期");
                    return;
                }

                // With status "1", date may be null, empty or an earlier choice, and it goes to
                // the presenter as it stands.
                mPresenter.dealPoliceWarn(id, suggestion, status, date);
                break;
            case R.id.rb_1:
                status = "1";
                // Turning to rb1 disables the date row, but a date already chosen stays in the
                // field.
                tvSelectDate.setEnabled(false);
                tvSelectDate.setTextColor(ContextCompat.getColor(this, R.color.text_colors3));
                break;
            case R.id.rb_2:
                status = "2";
                tvSelectDate.setEnabled(true);
                tvSelectDate.setTextColor(ContextCompat.getColor(this, R.color.text_colors1));
                break;
            case R.id.tv_select_date:
                showDate();
                break;
        }
    }

    private void showDate() {
        // Each opening resets the picker to today and clears date, so cancelling leaves no date
        // chosen.
        initDate();
        date = "";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Date currentTime = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentTime);
                // Compares year, then month, then day with today (Calendar's month + 1). Today
                // itself passes: with today the 15th of month 6, the 14th is rejected and the 15th
                // accepted.
                if (year < calendar.get(Calendar.YEAR)) {
                    showToast("请选择大于当前时间");
                    return;
                } else if (year == calendar.get(Calendar.YEAR) && month < calendar.get(Calendar.MONTH) + 1) {
                    showToast("请选择大于当前时间");
                    return;
                } else if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1 && day < calendar.get(Calendar.DAY_OF_MONTH)) {
                    showToast("请选择大于当前时间");
                    return;
                }else{
                    // Pads month and day to two digits, so month 7, day 3 becomes "-07-03" after
                    // the year.
                    date = year + "-" + (month<10?"0"+month:month)+"-"+(day<10?"0"+day:day);
                    tvSelectDate.setText(date);
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_date, null);
        DatePicker datePicker = view.findViewById(R.id.datePicker);
        dialog.setView(view);
        dialog.show();
        // DatePicker months are 0-based, hence month - 1. The listener fires only on a change, so
        // confirming without touching the picker keeps today's values from initDate.
        datePicker.init(year, month - 1, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                ExecuteOkActivity.this.year = year;
                // Converts the picker's 0-based month back to the stored 1-based form.
                month = monthOfYear + 1;
                day = dayOfMonth;
            }
        });
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Stored 1-based to match the rest of the class.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }
}
