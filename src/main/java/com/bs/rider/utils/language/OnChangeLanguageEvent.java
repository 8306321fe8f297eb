/*
 * Carries one int language code to whoever receives the event.
 */
package com.bs.rider.utils.language;

public class OnChangeLanguageEvent {

    public int languageType;

    public OnChangeLanguageEvent(int languageType) {
        this.languageType = languageType;
    }
}
