// Stand-in for Android-PickerView 3.x, used because the library is not served.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker shown as a dialog at the bottom of the screen: a custom layout on top (its buttons are
 * wired by the caller's {@link CustomListener}) and one wheel for each chosen field of year, month, day, hour,
 * minute and second. The picked time stays within the range and is handed to the listener by {@link #returnData()}.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        /**
         * @param v the view the picker was shown for; null, as it is shown for none
         */
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int DAY = 2;

    private final Builder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private Calendar mSelected;

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date = Calendar.getInstance();
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes;
        private CustomListener customListener;
        private int contentSize = 18;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private boolean centerLabel = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The time shown when the picker first opens. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** Text size of the wheels, in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /** Which of year, month, day, hour, minute and second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Accepted for the callers; the wheels keep their own row spacing. */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        /**
         * @param centerLabel true shows each label once beside its wheel, false after every value on the wheel
         */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        mSelected = (Calendar) builder.date.clone();
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            builder.customListener.customLayout(custom);
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final String label = builder.labels[i] == null ? "" : builder.labels[i];
            NumberPicker wheel = new NumberPicker(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentSize,
                        context.getResources().getDisplayMetrics()));
            }
            wheel.setMinValue(i == 0 ? yearOf(builder.startDate, 1900) : (i == 1 || i == DAY ? 1 : 0));
            wheel.setMaxValue(new int[]{yearOf(builder.endDate, 2100), 12, 31, 23, 59, 59}[i]);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> readWheels());
            wheels.addView(wheel);
            mWheels[i] = wheel;
            if (builder.centerLabel) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentSize);
                wheels.addView(labelView);
            } else {
                wheel.setFormatter(value -> value + label);
            }
        }
        root.addView(wheels);
        clampToRange();
        showWheels();

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static int yearOf(Calendar calendar, int otherwise) {
        return calendar == null ? otherwise : calendar.get(Calendar.YEAR);
    }

    /** Takes the time from the wheels, keeps the day within its month and the time within the range. */
    private void readWheels() {
        Calendar read = (Calendar) mSelected.clone();
        int day = mWheels[DAY] != null ? mWheels[DAY].getValue() : read.get(Calendar.DAY_OF_MONTH);
        read.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] != null && i != DAY) {
                read.set(FIELDS[i], mWheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        read.set(Calendar.DAY_OF_MONTH, Math.min(day, read.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mSelected = read;
        clampToRange();
        showWheels();
    }

    private void clampToRange() {
        if (mBuilder.startDate != null && mSelected.before(mBuilder.startDate)) {
            mSelected = (Calendar) mBuilder.startDate.clone();
        }
        if (mBuilder.endDate != null && mSelected.after(mBuilder.endDate)) {
            mSelected = (Calendar) mBuilder.endDate.clone();
        }
    }

    private void showWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] != null) {
                if (i == DAY) {
                    mWheels[i].setMaxValue(mSelected.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                mWheels[i].setValue(mSelected.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Hands the picked time to the listener. */
    public void returnData() {
        if (mBuilder.listener != null) {
            mBuilder.listener.onTimeSelect(mSelected.getTime(), null);
        }
    }
}
