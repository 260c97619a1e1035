/*
 * A non-cancelable dialog anchored at the bottom of the screen that shows a date wheel between a
 * start date and a stop date. It keeps the chosen date as yyyy-MM-dd text in selectedDate and
 * shows itself as soon as it is built. The wheel listener and the two button listeners are all
 * given this dialog, so they share selectedDate and tag with it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.norletor.petNotic.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateChooseDialog extends Dialog {
    public Object tag;
    public String selectedDate;

    public DateChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * start and stop are year-month-day strings split on hyphens. If both are empty the range is
     * 1999 to 2200, and if only one is empty a default bound takes its place. Each needs three
     * numeric parts, or parseInt or the array index throws.
     */
    public DateChooseDialog(Context context, String start, String stop, String title) {
        super(context, R.style.custom_dialog_style);
        selectedDate = "";

        setContentView(R.layout.dialog_datechoose);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        wheelLayout = (DateWheelLayout) findViewById(R.id.datewheel);
        ((TextView)findViewById(R.id.title)).setText(title);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams;
        // Gravity 80 puts the window at the bottom, and width -1 with height -2 make it match the
        // screen width and wrap its content.
        window.setGravity(80);
        WindowManager.LayoutParams layoutParams2;
        layoutParams = layoutParams2 = (WindowManager.LayoutParams) (window.getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        window.setAttributes((WindowManager.LayoutParams) layoutParams2);

        ((DateWheelLayout) wheelLayout).setIndicatorColor(ContextCompat.getColor(getContext(), R.color.line));
        ((DateWheelLayout) wheelLayout).setIndicatorSize(5f);

        if(start.isEmpty()&&stop.isEmpty()) {
            ((DateWheelLayout) wheelLayout).setRange(DateEntity.target(1999, 1, 1), DateEntity.target(2200, 12, 31), DateEntity.today());
        }else{
            if(start.isEmpty())start="1900-1-1";
            if(stop.isEmpty())stop="2200-12-31";
            String[] startArray = start.split("-");
            String[] stopArray = stop.split("-");
            ((DateWheelLayout) wheelLayout).setRange(DateEntity.target(Integer.parseInt(startArray[0]),Integer.parseInt(startArray[1]),Integer.parseInt(startArray[2])), DateEntity.target(Integer.parseInt(stopArray[0]), Integer.parseInt(stopArray[1]), Integer.parseInt(stopArray[2])), DateEntity.today());

        }


        ((DateWheelLayout) wheelLayout).setOnDateSelectedListener(new DateSelectedListener(this));
        // selectedDate starts as today in the fixed GMT+08 zone, so it already holds a value if
        // the user never moves the wheel.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        selectedDate = sdf.format(new Date(System.currentTimeMillis()));




        findViewById(R.id.textView27).setOnClickListener(new DateDialogClickListener(this,0));
        findViewById(R.id.textView26).setOnClickListener(new DateDialogClickListener(this,1));
        show();
    }
    public BaseWheelLayout wheelLayout;

}
