/*
 * Turns a tap on a language row into an app-wide language change. The chosen type is applied
 * through MultiLanguageUtil, posted on the default EventBus so any subscriber can react, and then
 * the screen closes. Back closes the screen and changes nothing.
 */
package com.bs.rider.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.utils.language.LanguageType;
import com.bs.rider.utils.language.MultiLanguageUtil;
import com.bs.rider.utils.language.OnChangeLanguageEvent;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the app language: the first row is English, the second Chinese. The choice is saved and
 * applied, announced as an OnChangeLanguageEvent, and the screen closes.
 */
public class ChooseLanguageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_item_top));
        // Binding has to come after setContentView, because the @OnClick ids are looked up in the
        // content set just above.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.ll_language1, R.id.ll_language2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_language1:
                changeLanguage(LanguageType.LANGUAGE_EN);
                break;
            case R.id.ll_language2:
                changeLanguage(LanguageType.LANGUAGE_CHINESE_SIMPLIFIED);
                break;
        }
    }

    private void changeLanguage(int languageType) {
        // The new language is applied before the event is posted, and the screen finishes only
        // after both.
        MultiLanguageUtil.getInstance().updateLanguage(languageType);
        EventBus.getDefault().post(new OnChangeLanguageEvent(languageType));
        finish();
    }
}
