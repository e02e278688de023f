/*
 * Builds a consent dialog whose message carries two tappable spans and whose two buttons report
 * the user's choice through ClickListenerCallBack. Agreeing reports true and closes the dialog.
 * Disagreeing reports false and leaves it showing, so the callback decides what follows. Each span
 * opens AgreementActivity with its own agreementType extra.
 */
package com.example.lenovo.policing.mvp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.AgreementActivity;
import com.example.lenovo.policing.utils.RecordClickSpan;

/**
 * 首次启动的服务协议与隐私政策确认框。返回键和点外部都不能关闭，只能点 同意 或 不同意。
 */
public class SecurityProtocolsDialog extends Dialog {

    public interface ClickListenerCallBack {
        //agreed: true 同意，false 不同意
        void clickListener(boolean agreed);
    }

    /**
     * Kept so the span handlers can start AgreementActivity from the context the dialog was built
     * with.
     */
    private Context mContext;

    public SecurityProtocolsDialog(Context context, final ClickListenerCallBack callBack) {
        super(context);
        mContext = context;
        // requestWindowFeature must run before setContentView; Android throws if content was
        // already added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_security_protocols);
        setCancelable(false);
        String text = "感谢您的信任！使用前请仔细阅读《服务协议》和《隐私政策》，了解我们如何收集、使用和保护您的个人信息。点击同意即表示您已阅读并同意以上协议。";
        SpannableString ss = new SpannableString(text);
        setLink(ss, text, "《服务协议》", 0);
        setLink(ss, text, "《隐私政策》", 1);
        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(ss);
        // Lets the TextView deliver taps inside the text to the spans' onClick.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.clickListener(true);
                dismiss();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss: the dialog stays showing after a refusal unless the callback
                // closes it.
                callBack.clickListener(false);
            }
        });
    }

    //协议链接：打开 AgreementActivity，agreementType 0 服务协议，1 隐私政策
    private void setLink(SpannableString ss, String text, String link, final int agreementType) {
        // link must occur in text. Otherwise start is -1 and setSpan throws. For 《服务协议》 the span
        // covers its six characters, from start to start + 6.
        int start = text.indexOf(link);
        ss.setSpan(new RecordClickSpan() {
            @Override
            public void onClick(View widget) {
                // agreementType is captured per span, so both spans open the same screen with
                // different extras.
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("agreementType", agreementType);
                mContext.startActivity(intent);
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
