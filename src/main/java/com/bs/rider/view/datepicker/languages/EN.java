/*
 * Supplies the English strings behind the DPLManager methods; titleMonth is read by month minus
 * one and titleWeek by column, Sunday first.
 */
package com.bs.rider.view.datepicker.languages;

/**
 * English texts of the date picker; weeks start on Sunday.
 */
public class EN extends DPLManager {

    private static final String[] WEEK_DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    @Override
    public String titleEnsure() {
        return "Ensure";
    }

    @Override
    public String titleBC() {
        return "B.C.";
    }

    @Override
    public String[] titleWeek() {
        // A new array is built on each call, so a caller that changes it affects no other caller.
        return new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    }

    @Override
    public String[] titleMonth() {
        return new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    }

    /**
     * position is a Calendar.DAY_OF_WEEK value, 1 (Sunday) to 7 (Saturday).
     */
    @Override
    public String getWeak(int position) {
        // Positions outside 1 to 7 give an empty string rather than indexing past the array; 1
        // gives "Sunday".
        return position >= 1 && position <= 7 ? WEEK_DAYS[position - 1] : "";
    }
}
