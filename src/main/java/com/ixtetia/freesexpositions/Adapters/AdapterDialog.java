/*
 * Shows each string as a radio button from the radiobutton layout, checking the row whose position
 * equals the "list_font" int saved in the "user_inf" preferences, or position 2 when nothing is
 * saved. Both the new-view and reused-view branches set the text and checked state, so a recycled
 * row never keeps another row's check.
 */
package com.ixtetia.freesexpositions.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.ixtetia.freesexpositions.R;

import java.util.ArrayList;

public class AdapterDialog extends ArrayAdapter<String>{
	
	Context context;
	ArrayList<String> font;
	
	public AdapterDialog(Context ctx, ArrayList<String> fontRadio) {
        super(ctx, R.layout.radiobutton, fontRadio);
        
        this.context = ctx;
        this.font = fontRadio;
        
    }

	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		
		SharedPreferences sharedPref = context.getSharedPreferences("user_inf",
				Context.MODE_PRIVATE);
		
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.radiobutton, null);
			RadioButton rb =	(RadioButton) v.findViewById(R.id.rbFont);
			rb.setText(font.get(position));
			// E.g. with no saved value, only the third entry (position 2) is checked.
			if (position == sharedPref.getInt("list_font", 2)) {
				rb.setChecked(true);
			}
			else {
				rb.setChecked(false);
			}
		}

		else {
			// A reused view may carry another row's text and check, so both are set again.
			RadioButton rb =	(RadioButton) v.findViewById(R.id.rbFont);
			rb.setText(font.get(position));
			if (position == sharedPref.getInt("list_font", 2)) {
				rb.setChecked(true);
			}
			else {
				rb.setChecked(false);
			}
		}
		
		return v;
	}

}
