/*
 * Inflates a keyboard layout and fills its grid with twelve keys from a fixed label table, in
 * three columns. KeyAdapter gives each grid position its label, and at the last position it shows
 * the delete image instead of text. The view sets no click listeners itself; the getters expose
 * the grid and the back bar so that listeners can be attached from outside.
 */
package com.torsaro.media.widget.virtualkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsaro.media.R;

/**
 * Number pad for the six-digit pay password: a 3x4 grid of 1-9, a blank key (position 9), 0
 * (position 10) and delete (position 11), with a bar (layoutBack) that hides it.
 */
public class VirtualKeyboardView extends RelativeLayout {

    /**
     * The twelve labels in grid order. Positions 9 and 11 are empty; position 11 shows the delete
     * icon instead of text.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};

    private final GridView gridView;
    private final RelativeLayout layoutBack;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.order_widget_virtual_keyboard, this, true);
        gridView = view.findViewById(R.id.gv_keybord);
        layoutBack = view.findViewById(R.id.layoutBack);
        // Three columns over twelve keys make four rows.
        gridView.setNumColumns(3);
        gridView.setAdapter(new KeyAdapter());
    }

    public RelativeLayout getLayoutBack() {
        return layoutBack;
    }

    public GridView getGridView() {
        return gridView;
    }

    /**
     * Static, so it reads the shared KEYS and holds no reference to the view.
     */
    private static class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            // The id equals the position, so either one indexes KEYS directly.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused, which is why both visibilities are set below on every
            // call; otherwise a reused delete cell would keep its icon.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_grid_item_virtual_keyboard, parent, false);
            }
            TextView key = convertView.findViewById(R.id.btn_keys);
            // Position 9 gets empty text but stays visible, so it shows as a blank key.
            key.setText(KEYS[position]);
            // The last key is the delete icon instead of a digit.
            key.setVisibility(position == 11 ? View.GONE : View.VISIBLE);
            convertView.findViewById(R.id.imgDelete).setVisibility(position == 11 ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
