/*
 * A spinner subclass that forwards each setSelection(int) call to a separately registered
 * listener. The listener is stored by setOnItemSelectedEvenIfUnchangedListener and is called after
 * the normal selection update, so the new position is already applied when it runs.
 */
package com.privomex.sound.pranks.hilarious.effects.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class MySpinner extends AppCompatSpinner {
    public AdapterView.OnItemSelectedListener mOnItemSelectedListener;

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing null turns the forwarding off.
     */
    public void setOnItemSelectedEvenIfUnchangedListener(AdapterView.OnItemSelectedListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    // Notifies the listener even when the same item is selected again.
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        AdapterView.OnItemSelectedListener onItemSelectedListener = this.mOnItemSelectedListener;
        if (onItemSelectedListener != null) {
            // Parent and view are passed as null and id as 0, so the listener can rely only on the
            // position argument.
            onItemSelectedListener.onItemSelected(null, null, position, 0);
        }
    }
}
