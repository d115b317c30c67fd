/*
 * Runs a WeChat sign-in screen. A login tap passes a debounce check and the isLoggingIn guard,
 * then needs the consent checkbox; if it is unticked, a privacy dialog opens, and choosing agree
 * ticks the box and continues. requestWxLogin sends a SendAuth request through the API registered
 * in initUI. The returned code arrives as a WxCodeEvent on the EventBus subscription, which is
 * registered in initUI and removed in onDestroy, and goes to LoginViewModel.login. LiveData
 * observers show or hide the progress dialog and open MainActivity once a non-null login result
 * arrives.
 */
package com.pelrovio.miaoshua.ui;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.pelrovio.miaoshua.base.BaseActivity;
import com.pelrovio.miaoshua.databinding.ActivityLoginBinding;
import com.pelrovio.miaoshua.model.event.WxCodeEvent;
import com.pelrovio.miaoshua.ui.dialog.ConfirmCancelDialog2;
import com.pelrovio.miaoshua.viewmodels.LoginViewModel;
import com.pelrovio.miaoshua.widgets.dialog.loading.ProgressDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yunhe.wzjs.R;

import java.security.SecureRandom;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfigManager;
import unnamed.ClickDebounce;
import unnamed.ColorResolver;
import unnamed.StringFormatter;
import unnamed.ThrottledClickSpan;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements CancelAdapt {

  private LoginViewModel     viewModel;
  private IWXAPI             wxApi;
  /**
   * True from the moment a request is sent until a failed send, a dialog cancel, any
   * progress-state change or onResume clears it; while true, login taps are ignored.
   */
  private boolean            isLoggingIn;

  private void onLoginClick(View view) {
    // Both checks must pass: a debounced repeat tap or a login already in progress does nothing.
    if (ClickDebounce.isValidClick(view) && !isLoggingIn) {
      if (!getBinding().cbCheck.isChecked()) {
        showPrivacyDialog(); // 未勾选时弹出隐私协议弹窗
        return;
      }
      requestWxLogin();
    }
  }

  public static void go(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private void requestWxLogin() {
    // The flag is set before sending, so a second tap during the switch to WeChat is ignored.
    isLoggingIn = true;
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    // The state is "tz" followed by a random number from 0 to Integer.MAX_VALUE - 1, for example
    // "tz48213907".
    req.state = "tz" + new SecureRandom().nextInt(Integer.MAX_VALUE);
    // If sendReq returns false, the request was not dispatched, so the flag is cleared to let the
    // user tap again.
    if (!wxApi.sendReq(req)) {
      isLoggingIn = false;
      ToastUtils.s("您的手机未安装微信");
    }
  }

  private void showPrivacyDialog() {
    // Builds the dialog text with two tappable segments, one opening the user agreement and one
    // opening the privacy policy.
    final SpannableStringBuilder builder = SpanUtils.n(new TextView(this))
        .a("请您认真阅读并同意")
        .a("《用户协议》").e(new ThrottledClickSpan(ColorResolver.getColor(R.color.yellow_ff5011), view -> {
          AppConfigManager.getInstance().openUserAgreement(LoginActivity.this);
          return null;
        }))
        .a("和")
        .a("《隐私服务》").e(new ThrottledClickSpan(ColorResolver.getColor(R.color.yellow_ff5011), view -> {
          AppConfigManager.getInstance().openPrivacyPolicy(LoginActivity.this);
          return null;
        }))
        .a("，我们才能继续为您提供服务")
        .d();
    new ConfirmCancelDialog2()
        .setTitle("温馨提示")
        .setContent(builder)
        .setCancelText("不同意")
        .setConfirmText("同意")
        .setConfirmListener(() -> {
          // Ticking the box also hides the privacy tip through the checkbox listener, and the
          // login then continues without a second tap.
          getBinding().cbCheck.setChecked(true);
          requestWxLogin();
          return null;
        })
        .setCancelListener(() -> {
          // Declining only re-enables the login button; the box stays unticked.
          isLoggingIn = false;
          return null;
        })
        .setOutsideCancelable(false)
        .show(this);
  }

  @Override
  protected Class<? extends ViewBinding> getBindingClass() {
    return ActivityLoginBinding.class;
  }

  @Override
  protected void initLiveData() {
    super.initLiveData();
    // A null result is ignored, so a failed login leaves the user on this screen.
    viewModel.loginResult.observe(this, loginEntity -> {
      if (loginEntity != null) {
        MainActivity.go(this);
      }
    });

    viewModel.mProgressState.observe(this, show -> {
      // Any progress change, shown or hidden, re-enables login taps.
      isLoggingIn = false;
      if (show) {
        ProgressDialog.Companion.getInstance().setCancelable(false).show(this);
      } else {
        ProgressDialog.Companion.getInstance().dismissProgress();
      }
    });
  }

  @Override
  protected void initUI() {
    viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    // Must be matched by the unregister in onDestroy, or the destroyed activity would stay
    // subscribed.
    EventBus.getDefault().register(this);
    wxApi   = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
    wxApi.registerApp("YOUR_WX_APP_ID");
    final SpannableStringBuilder builder = new SpannableStringBuilder(StringFormatter.getString(R.string.plz_read_privacy_policy3));
    // Offsets 6 to 12, end exclusive, cover characters 6 through 11 of the resource string; if
    // that text changes, these fixed offsets must move with it.
    builder.setSpan(new ThrottledClickSpan(ColorResolver.getColor(R.color.white_ffffff), view -> {
      AppConfigManager.getInstance().openUserAgreement(LoginActivity.this);
      return null;
    }), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // Offsets 13 to 19 cover characters 13 through 18 and must also follow any change to the
    // string.
    builder.setSpan(new ThrottledClickSpan(ColorResolver.getColor(R.color.white_ffffff), view -> {
      AppConfigManager.getInstance().openPrivacyPolicy(LoginActivity.this);
      return null;
    }), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    getBinding().tvPrivacyLink.setText(builder);

    // A transparent highlight avoids a coloured flash on tapped links.
    getBinding().tvPrivacyLink.setHighlightColor(ColorResolver.getColor(R.color.transparent));
    // LinkMovementMethod routes taps on the text to its clickable spans.
    getBinding().tvPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());

    int amount = AppConfigManager.getInstance().getStarterBagAmount();
    // An amount of 0 keeps the layout's default label; an amount of 5 gives "微信登录领5元".
    if (amount != 0) {
      getBinding().tvLoginText.setText(StringFormatter.format("微信登录领%d元", amount));
    }
  }

  @Override
  protected void initViewClick() {
    super.initViewClick();
    getBinding().btLogin.setOnClickListener(this::onLoginClick);
    // 勾选后隐藏隐私提示，未勾选时显示
    getBinding().cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // INVISIBLE keeps the tip's layout space, so the views around it do not shift when the box
        // toggles.
        getBinding().tvPrivacyTips.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Back from WeChat, signed in or not: the login button takes taps again.
    isLoggingIn = false;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with registerApp in initUI.
    wxApi.unregisterApp();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread, so login starts on the same thread as the LiveData observers.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(WxCodeEvent event) {
    l.j("微信授权通知" + this);
    viewModel.login(event.getCode());
  }
}
