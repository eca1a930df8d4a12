/*
 * A toast with a title line and a message line under it, shown long when asked.
 */
package com.eltatia.tunnel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.eltatia.tunnel.R;

public class MyToast {

    public static void show(Context context, String text, String sms, boolean longDuration) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        ((TextView) view.findViewById(R.id.toast_text)).setText(text);
        ((TextView) view.findViewById(R.id.toast_sms)).setText(sms);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
