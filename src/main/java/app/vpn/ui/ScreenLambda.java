/*
 * Two composable bodies chosen by kind. Kind 0 sets up the app root from a captured activity. Any
 * other kind renders an account card from a captured view model, with email, plan with expiry
 * date, and remaining data. Both return early when the low two flag bits equal 2 and the composer
 * reports it can skip. The card reads userState directly, so it shows whatever account the view
 * model currently holds.
 */
package app.vpn.ui;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import format.ByteFormat;
import functions.Action1;
import functions.Action2;
import refs.BoundMethodRef;
import systems.zenraro.dns.MainActivity;
import uistate.SlotMarker;
import uistate.UiComposer;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class ScreenLambda implements Action2 {
    public final int kind;
    public final Object captured;

    public ScreenLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object call(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    UiComposer screenComposer = (UiComposer) composer;
                    // Skipping needs both conditions: (flags & 3) == 2, as with flags 6, and a
                    // composer that reports it is skipping. Otherwise the body is composed again.
                    if ((((Number) flags).intValue() & 3) == 2 && screenComposer.isSkipping()) {
                        screenComposer.skipRest();
                    } else {
                        MainActivity activity = (MainActivity) captured;
                        MainViewModel controller = activity.controller;
                        // This group brackets the remembered slot, so the endGroup call below has
                        // to follow it.
                        screenComposer.startGroup(-1041618558);
                        boolean changed = screenComposer.hasChanged(activity);
                        Object remembered = screenComposer.remembered();
                        // A new reference to the activity's applySystemBars is built and stored
                        // only when the activity has changed or the slot is still empty. Otherwise
                        // later recompositions reuse the stored reference.
                        if (changed || remembered == SlotMarker.EMPTY) {
                            remembered = new BoundMethodRef(1, activity, MainActivity.class, "applySystemBars",
                                    "applySystemBars(Z)V", 0, 1);
                            screenComposer.remember(remembered);
                        }
                        screenComposer.endGroup(false);
                        // The remembered reference becomes the Action1 callback for the app root.
                        Screens.app(controller, (Action1) remembered, screenComposer, 0);
                    }
                    return unit;
                }
            default:
                {
                    UiComposer screenComposer = (UiComposer) composer;
                    if ((((Number) flags).intValue() & 3) == 2 && screenComposer.isSkipping()) {
                        screenComposer.skipRest();
                    } else {
                        MainViewModel viewModel = (MainViewModel) captured;
                        // A null account shows a placeholder in place of the email.
                        AccountInfo account = (AccountInfo) viewModel.userState.getValue();
                        Screens.infoRow("\u0627\u06cc\u0645\u06cc\u0644", account != null ? account.email : "\u2014",
                                true, screenComposer, 390, 0);
                        Screens.divider(screenComposer, 0);
                        // userState is read a second time rather than reusing account, and the
                        // rest of the card works from this second value.
                        AccountInfo current = (AccountInfo) viewModel.userState.getValue();
                        String subscription;
                        // The plan and date appear only for a non-null account that is active or
                        // exhausted. Every other case, including null, gets the fixed text in the
                        // else branch.
                        if (current != null && current.active || current != null && current.exhausted) {
                            String planName = current.planName;
                            // Using the Tehran time zone means the year, month and day fields come
                            // from that zone, whatever the device's own zone is.
                            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));
                            calendar.setTimeInMillis(current.expiresAtMillis);
                            // Gregorian to Jalali (Persian) calendar conversion
                            int year = calendar.get(Calendar.YEAR);
                            int monthIndex = calendar.get(Calendar.MONTH);
                            int month = monthIndex + 1;
                            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                            // Cumulative day counts of a non-leap year before each month: 31,
                            // 31+28=59, and so on. monthIndex is zero-based and picks the entry.
                            int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
                            int baseYear;
                            // Years after 1600 are counted from 1600 and start from base 979.
                            // Others are counted from 621 with base 0.
                            if (year > 1600) {
                                year -= 1600;
                                baseYear = 979;
                            } else {
                                year -= 621;
                                baseYear = 0;
                            }
                            int leapYear;
                            // From March on, the current year's possible leap day has already
                            // passed, so the year is advanced by one for the leap-day count.
                            if (month > 2) {
                                leapYear = year + 1;
                            } else {
                                leapYear = year;
                            }
                            int yearDays = year * 365;
                            // Together with leapYear / 400 below, the terms (n+3)/4 - (n+99)/100 +
                            // (n+399)/400 count leap days with the 4/100/400 rule.
                            int days = (leapYear + 3) / 4 + yearDays - (leapYear + 99) / 100;
                            leapYear += 399;
                            int totalDays = leapYear / 400 + days - 80 + dayOfMonth + daysBeforeMonth[monthIndex];
                            // 12053 is 33·365 + 8, the length of a 33-year cycle with 8 leap days.
                            // Each full cycle adds 33 years.
                            int cycleYear = totalDays / 12053 * 33 + baseYear;
                            int cycleDays = totalDays % 12053;
                            // 1461 is 4·365 + 1, a four-year block with one leap day.
                            int jalaliYear = cycleDays / 1461 * 4 + cycleYear;
                            int dayOfYear = cycleDays % 1461;
                            // The last year of a block can run past day 365. For example, 400
                            // becomes shifted 399, the year goes up by 1, and the day becomes 34.
                            if (dayOfYear > 365) {
                                int shifted = dayOfYear - 1;
                                jalaliYear += shifted / 365;
                                dayOfYear = shifted % 365;
                            }
                            // The first six months have 31 days (186 days in all) and the rest
                            // have 30. For example, dayOfYear 40 gives month 2, day 10, and
                            // dayOfYear 200 gives month 7, day 15.
                            int jalaliMonth = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 186) / 30 + 7;
                            int jalaliDay = (dayOfYear < 186 ? dayOfYear % 31 : (dayOfYear - 186) % 30) + 1;
                            // Locale.US keeps the digits ASCII. The output is a four-digit year,
                            // then a two-digit month and day, separated by slashes.
                            subscription = planName + " \u062a\u0627 " + String.format(Locale.US, "%04d/%02d/%02d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(jalaliYear),
                                    Integer.valueOf(jalaliMonth), Integer.valueOf(jalaliDay)}, 3));
                        } else {
                            subscription = "\u0646\u062f\u0627\u0631\u06cc\u062f";
                        }
                        Screens.infoRow("\u0627\u0634\u062a\u0631\u0627\u06a9", subscription, false, screenComposer,
                                6, 4);
                        // The quota row and its divider appear only when quotaBytes is non-null on
                        // an account that is active or exhausted.
                        if ((current != null ? current.quotaBytes : null) != null
                                && (current.active || current.exhausted)) {
                            Screens.divider(screenComposer, 0);
                            Long quota = current.quotaBytes;
                            // Remaining data is quota minus used, floored at zero. For example, a
                            // 10 GB quota with 12 GB used shows 0.
                            Screens.infoRow("\u062d\u062c\u0645 \u0645\u0627\u0646\u062f\u0647",
                                    ByteFormat.gigabytes(quota != null
                                            ? RangesKt.coerceAtLeast(quota.longValue() - current.usedBytes, 0L) : 0L)
                                    + " \u0627\u0632 " + ByteFormat.gigabytes(quota) + " \u06af\u06cc\u06af", false,
                                    screenComposer, 6, 4);
                        }
                    }
                    return unit;
                }
        }
    }
}
