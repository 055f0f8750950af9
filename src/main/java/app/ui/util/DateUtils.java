/*
 * Date helpers built on java.util.Calendar in the default time zone: current date parts, a
 * timestamp string, differences between dates given as int arrays, and plural-form unit suffixes
 * looked up as string resources by composed name. Date arrays are ordered year, month, day, hour,
 * minute, then second and millisecond where present, with a one-based month at index 1. Each
 * helper subtracts one before handing a month to Calendar and adds one when reading it back.
 * diffDateParts and diffMillis need at least five elements, while diffTimeParts fills missing
 * trailing parts with defaults.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;

import java.util.Calendar;
import java.util.Locale;

/**
 * Работает с датами и форматированием суффиксов единиц измерения.
 */
public abstract class DateUtils {
    public enum UnitType {
        NONE, YEAR, MONTH, DAY, HOUR, MINUTE, WEEK
    }

    public enum CalendarField {
        YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, WEEK_OF_YEAR,
        SECOND, MILLISECOND
    }

    public enum TimeFormat { HM, HMS }

    /**
     * Приводит число к строковому формату с двумя цифрами, заполняя нулями.
     */
    public static String padTwoDigits(int value) {
        // Pads to two digits with a leading zero: 7 gives 07. Values of 100 and more keep all
        // their digits, and -5 stays -5.
        return String.format(Locale.getDefault(), "%02d", value);
    }

    /**
     * Формирует окончание единицы измерения по номеру единицы
     *
     * @param context исполняющий контекст
     * @param amount значение единицы
     * @param units порядковый номер единицы
     */
    public static String formatUnitSuffix(Context context, int amount, int units) {
        UnitType unitType = UnitType.NONE;
        // Units 0 to 5 map to YEAR through WEEK in that order; any other number stays NONE, which
        // formatUnit turns into names with no unit word.
        switch(units) {
            case 0: unitType = UnitType.YEAR; break;
            case 1: unitType = UnitType.MONTH; break;
            case 2: unitType = UnitType.DAY; break;
            case 3: unitType = UnitType.HOUR; break;
            case 4: unitType = UnitType.MINUTE; break;
            case 5: unitType = UnitType.WEEK; break;
        }

        return formatUnit(context, amount, unitType, false);
    }

    /**
     * Формирует окончание единицы измерения по ее типу.
     *
     * @param context исполняющий контекст
     * @param amount значение единицы
     * @param unitType тип единицы
     * @param minimalist использовать короткую форму окончания
     */
    public static String formatUnit(Context context, int amount, UnitType unitType, boolean minimalist) {
        // NONE leaves this empty, so the composed names become, for example, SuffixChislo_1.
        String measurement = "";
        switch (unitType) {
            case YEAR:
                measurement = "Year";
                break;
            case MONTH:
                measurement = "Month";
                break;
            case DAY:
                measurement = "Day";
                break;
            case HOUR:
                measurement = "Hour";
                break;
            case MINUTE:
                measurement = "Minute";
                break;
            case WEEK:
                measurement = "Week";
                break;
        }

        String minimal = "";
        if (minimalist) {
            minimal = "_short";
        }

        // Names follow Suffix<Unit>Chislo_<range>[_short]; DAY with minimalist true gives
        // SuffixDayChislo_2_4_short for the 2–4 form.
        String chislo1 = String.format("Suffix%sChislo_1%s", measurement, minimal);
        String chislo24 = String.format("Suffix%sChislo_2_4%s", measurement, minimal);
        String chislo520 = String.format("Suffix%sChislo_5_20%s", measurement, minimal);

        int resource1Id = ResourceUtils.getStringResourceId(context, chislo1);
        int resource24Id = ResourceUtils.getStringResourceId(context, chislo24);
        int resource520Id = ResourceUtils.getStringResourceId(context, chislo520);
        // An empty string comes back when the three ids add up to 0, as they do when every lookup
        // yields 0.
        if (resource1Id + resource24Id + resource520Id == 0) {
            return "";
        }

        Resources resources = context.getResources();

        // The form is chosen from the last two digits. For 112 the tens part is 12, which falls in
        // 5–20, so the 5–20 form is used; exact hundreds such as 300 give 0 and take that form
        // too. Otherwise the last digit decides: 21 ends in 1 and takes the singular form, 23 ends
        // in 3 and takes the 2–4 form, and 27 falls through to the 5–20 form.
        int tensNum = amount % 100;
        if (AppHelper.isInRange(tensNum, 5, 20) || tensNum == 0) {
            return resources.getString(resource520Id);
        }

        int unitsNum = tensNum % 10;
        if (unitsNum == 1) {
            return resources.getString(resource1Id);
        } else if (AppHelper.isInRange(unitsNum, 2, 4)) {
            return resources.getString(resource24Id);
        }
        return resources.getString(resource520Id);
    }

    /**
     * Each call returns a fresh Calendar at the current moment in the default zone and locale.
     */
    public static Calendar now() { return Calendar.getInstance(); }

    public static int[] currentDateParts() {
        int year, month, day, hour, minutes;
        Calendar calendar = now();

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minutes = calendar.get(Calendar.MINUTE);

        // Calendar months are zero-based, so one is added and January comes out as 1.
        return new int[]{ year, month + 1, day, hour, minutes };
    }

    public static int[] currentDateTimeParts() {
        Calendar calendar = now();

        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                calendar.get(Calendar.MILLISECOND)
        };
    }

    /**
     * Produces Y-MM-DD_hh-mm-ss.ms. Month through second are two digits, but the year and
     * millisecond are not padded, so 45 ms prints as .45 rather than .045.
     */
    public static String currentTimestampString() {
        int[] dateTimeParts = currentDateTimeParts();

        return String.format("%s-%s-%s_%s-%s-%s.%s",
                dateTimeParts[0],
                padTwoDigits(dateTimeParts[1]), //month
                padTwoDigits(dateTimeParts[2]), //day
                padTwoDigits(dateTimeParts[3]), //hour
                padTwoDigits(dateTimeParts[4]), //minute
                padTwoDigits(dateTimeParts[5]), //second
                dateTimeParts[6]);
    }

    /*
        Вычисляет разницу между двумя датами по частям:
        годы, месяцы, дни, часы, минуты и полные недели (дни за вычетом недель).
        Если конечная дата не позже начальной, возвращаются нули.
     */
    public static int[] diffDateParts(int[] dtStartParts, int[] dtEndParts) {
        // Result layout: years, months, days, hours, minutes, weeks; the days slot later keeps
        // only the days left over after whole weeks.
        int[] difference = new int[]{0, 0, 0, 0, 0, 0};

        // Only the first five parts are copied, so the borrow steps below change these copies and
        // never the caller's arrays.
        int[] milliDtStartParts = new int[]{
                dtStartParts[0], dtStartParts[1], dtStartParts[2], dtStartParts[3], dtStartParts[4]
        };
        int[] milliDtEndParts = new int[]{
                dtEndParts[0], dtEndParts[1], dtEndParts[2], dtEndParts[3], dtEndParts[4]
        };
        long milliseconds = diffMillis(milliDtStartParts, milliDtEndParts);
        // Equal dates, or an end before the start, give all zeros.
        if (milliseconds <= 0) {
            return difference;
        }

        // Every day borrow uses the length of the start date's month, for example 30 for a
        // thirty-day month.
        int daysOfMonth = DateUtils.maxDayOfMonth(milliDtStartParts);
        int minutesDiff = 0;
        int hoursDiff = 0;
        int daysDiff = 0;
        int monthsDiff = 0;
        int yearsDiff = 0;

        // Each unit borrows from the next one up. Take start day 25 at 22:40 and end day 3 of the
        // next month at 01:10, in a 30-day month. Minutes: 10 + (60 - 40) = 30, carrying 1 hour.
        // Hours: the start becomes 23, and 1 + (24 - 23) = 2, carrying 1 day. Days: the start
        // becomes 26, and 3 + (30 - 26) = 7, carrying 1 month. Months: the start reaches the end
        // month, giving 0. Weeks then turn the 7 days into 1 week and 0 days.
        minutesDiff = milliDtEndParts[4] < milliDtStartParts[4] ?  (milliDtEndParts[4] + (60 - milliDtStartParts[4])) : (milliDtEndParts[4] - milliDtStartParts[4]);
        if (milliDtEndParts[4] < milliDtStartParts[4]) {
            hoursDiff += 1;
        }
        difference[4] = minutesDiff;

        // The carry is added to the start part rather than subtracted from the end part; a start
        // hour above 24 wraps around and carries one more day.
        milliDtStartParts[3] += hoursDiff;
        if (milliDtStartParts[3] > 24) {
            milliDtStartParts[3] -= 24;
            daysDiff +=1;
        }
        hoursDiff = milliDtEndParts[3] < milliDtStartParts[3] ? (milliDtEndParts[3] + (24 - milliDtStartParts[3])) : (milliDtEndParts[3] - milliDtStartParts[3]);
        if (milliDtEndParts[3] < milliDtStartParts[3]) {
            daysDiff += 1;
        }
        difference[3] = hoursDiff;

        // The same carry pattern as for hours, using the start month's length as the wrap limit.
        milliDtStartParts[2] += daysDiff;
        if (milliDtStartParts[2] > daysOfMonth) {
            milliDtStartParts[2] -= daysOfMonth;
            monthsDiff += 1;
        }
        daysDiff = milliDtEndParts[2] < milliDtStartParts[2] ? (milliDtEndParts[2] + (daysOfMonth - milliDtStartParts[2])) : (milliDtEndParts[2] - milliDtStartParts[2]);
        if (milliDtEndParts[2] < milliDtStartParts[2]) {
            monthsDiff += 1;
        }
        difference[2] = daysDiff;

        // A start month pushed above 12 wraps and carries a year before the month difference is
        // taken.
        milliDtStartParts[1] += monthsDiff;
        if (milliDtStartParts[1] > 12) {
            milliDtStartParts[1] -= 12;
            yearsDiff += 1;
        }
        monthsDiff = milliDtEndParts[1] < milliDtStartParts[1] ? (milliDtEndParts[1] + (12 - milliDtStartParts[1])) : (milliDtEndParts[1] - milliDtStartParts[1]);
        if (milliDtEndParts[1] < milliDtStartParts[1]) {
            yearsDiff += 1;
        }
        difference[1] = monthsDiff;

        milliDtStartParts[0] += yearsDiff;
        // Years need no borrow; the carried year has already been added to the start year.
        yearsDiff = milliDtEndParts[0] - milliDtStartParts[0];
        difference[0] = yearsDiff;

        // Whole weeks are moved out of the days: 17 days become 2 weeks and 3 days.
        double dayWeeks = Math.floor((double)daysDiff / 7);
        difference[2] -= (dayWeeks * 7);
        difference[5] = (int)dayWeeks;

        return difference;
    }

    /**
     * Приблизительная разница в годах, месяцах, сутках, часах и неделях
     */
    public static int[] diffTimeParts(int[] startDateTimeParts, int[] endDateTimeParts) {
        // Builds two Calendars from the arrays, with defaults for missing parts, and derives hours
        // and days by flooring the millisecond gap, so a negative gap floors toward larger
        // negative values.
        int year, month, day, hour, minute, second;
        year = startDateTimeParts.length >= 1 ? startDateTimeParts[0] : 0;
        month = startDateTimeParts.length >= 2 ? startDateTimeParts[1] - 1: 1;
        day = startDateTimeParts.length >= 3 ? startDateTimeParts[2] : 1;
        hour = startDateTimeParts.length >= 4 ? startDateTimeParts[3] : 0;
        minute = startDateTimeParts.length >= 5 ? startDateTimeParts[4] : 0;
        second = startDateTimeParts.length >= 6 ? startDateTimeParts[5] : 0;


        Calendar c1 = Calendar.getInstance();
        c1.set(year, month, day, hour, minute, second);
        c1.set(Calendar.MILLISECOND, 0);

        int year2, month2, day2, hour2, minute2, second2;
        year2 = endDateTimeParts.length >= 1 ? endDateTimeParts[0] : 0;
        month2 = endDateTimeParts.length >= 2 ? endDateTimeParts[1] - 1: 1;
        day2 = endDateTimeParts.length >= 3 ? endDateTimeParts[2] : 1;
        hour2 = endDateTimeParts.length >= 4 ? endDateTimeParts[3] : 0;
        minute2 = endDateTimeParts.length >= 5 ? endDateTimeParts[4] : 0;
        second2 = endDateTimeParts.length >= 6 ? endDateTimeParts[5] : 0;

        Calendar c2 = Calendar.getInstance();
        c2.set(year2, month2, day2, hour2, minute2, second2);
        c2.set(Calendar.MILLISECOND, 0);

        long milliseconds1 = c1.getTimeInMillis();
        long milliseconds2 = c2.getTimeInMillis();
        long diff = milliseconds2 - milliseconds1;

        // 3600 * 1000 is the number of milliseconds in an hour, so a 50-hour gap gives 50 hours
        // and 2 days.
        double hours = (double)diff / (3600 * 1000);
        int hoursDiff = (int) Math.floor(hours);
        int daysDiff = (int) Math.floor(hours / 24) ;
        int startWeekDay = c1.get(Calendar.DAY_OF_WEEK);
        int endWeekDay = c2.get(Calendar.DAY_OF_WEEK);
        int weekRemainder = endWeekDay - startWeekDay;
        // Weeks are whole days divided by 7, plus one when the end weekday number is below the
        // start one. For 10 days running from weekday 6 to weekday 2, that gives 1 + 1 = 2.
        int weeksDiff = daysDiff / 7 + (weekRemainder < 0 ? 1: 0);
        // годовщина в конечном году ещё не наступила
        int yearMonths = month2 * 100 + day2 >= month * 100 + day ? 0 : 1;
        // Years are reduced by yearMonths. Months come only from the year and month fields, so the
        // day is ignored, and the minutes slot always holds 0.
        return new int[] {
                c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR) - yearMonths,
                (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12 + c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH),
                daysDiff,
                hoursDiff,
                0, weeksDiff
        };
    }

    /**
     * The date is set on a Calendar that still carries the current time of day, and its month
     * length is returned, for example 29 for a leap-year February.
     */
    private static int maxDayOfMonth(int[] dateParts) {
        Calendar calendar = now();
        calendar.set(dateParts[0], dateParts[1] - 1, dateParts[2]);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Only year through minute are set, so the seconds and milliseconds left from each now() call
     * remain in both timestamps. The result is positive when the end is later.
     */
    public static long diffMillis(int[] startDateTimeParts, int[] endDateTimeParts) {
        Calendar choosedDate = now();
        Calendar currentDate = now();

        choosedDate.set(endDateTimeParts[0], endDateTimeParts[1] - 1, endDateTimeParts[2], endDateTimeParts[3], endDateTimeParts[4]);
        currentDate.set(startDateTimeParts[0], startDateTimeParts[1] - 1, startDateTimeParts[2], startDateTimeParts[3], startDateTimeParts[4]);

        long startTimestamp = currentDate.getTimeInMillis();
        long endTimestamp = choosedDate.getTimeInMillis();
        return endTimestamp - startTimestamp;
    }
}
