/*
 * Handles a tap on a row of the Alvadtt language list, using the activity's languages list and its
 * shared preferences editor. It looks up the tapped row's text and stores a matching font asset
 * path under "fontStyle". It then stores the chosen language under "laguageSelect" and commits
 * both. Last, it ends the app's own process. The order matters: each value is committed before
 * killProcess, so the choice is already on disk when the process dies, and the next launch can
 * read it back.
 */
package com.fenberen.MainActivityAll;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

final class AlvadttLanguageClickListener implements AdapterView.OnItemClickListener {
	final Alvadtt activity;

	AlvadttLanguageClickListener(Alvadtt a) {
		activity = a;
	}

	@SuppressWarnings("static-access")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Picks the font of the tapped row's language. Case labels must match the list's strings
		// exactly.
		switch (activity.languages.get(position)) {
		// Each case stores a path under the "languagefont/" asset folder and commits at once. A
		// tap on "Tamil", for example, saves "languagefont/tamil.ttf".
		case "Hindi":
			activity.prefsEditor.putString("fontStyle", "languagefont/hindi.ttf");
			activity.prefsEditor.commit();
			break;
		case "Arabic":
			activity.prefsEditor.putString("fontStyle", "languagefont/arbenic.ttf");
			activity.prefsEditor.commit();
			break;
		case "Gujarati":
			activity.prefsEditor.putString("fontStyle", "languagefont/gujrati.ttf");
			activity.prefsEditor.commit();
			break;
		case "Assamese":
			activity.prefsEditor.putString("fontStyle", "languagefont/assamese.ttf");
			activity.prefsEditor.commit();
			break;
		case "Bengali":
			activity.prefsEditor.putString("fontStyle", "languagefont/bageli.ttf");
			activity.prefsEditor.commit();
			break;
		case "Kannada":
			activity.prefsEditor.putString("fontStyle", "languagefont/kannada.ttf");
			activity.prefsEditor.commit();
			break;
		case "Malayalam":
			activity.prefsEditor.putString("fontStyle", "languagefont/malayalam.ttf");
			activity.prefsEditor.commit();
			break;
		case "Marathi":
			activity.prefsEditor.putString("fontStyle", "languagefont/marathi.ttf");
			activity.prefsEditor.commit();
			break;
		case "Tamil":
			activity.prefsEditor.putString("fontStyle", "languagefont/tamil.ttf");
			activity.prefsEditor.commit();
			break;
		case "Urdu":
			activity.prefsEditor.putString("fontStyle", "languagefont/urdu.ttf");
			activity.prefsEditor.commit();
			break;
		case "Hebrew":
			activity.prefsEditor.putString("fontStyle", "languagefont/hebrew.ttf");
			activity.prefsEditor.commit();
			break;
		case "Nko":
			activity.prefsEditor.putString("fontStyle", "languagefont/nko.ttf");
			activity.prefsEditor.commit();
			break;
		case "Santali":
			activity.prefsEditor.putString("fontStyle", "languagefont/santali.ttf");
			activity.prefsEditor.commit();
			break;
		case "Farsi":
			activity.prefsEditor.putString("fontStyle", "languagefont/farsi.ttf");
			activity.prefsEditor.commit();
			break;
		case "Filipino":
			activity.prefsEditor.putString("fontStyle", "languagefont/filipino.ttf");
			activity.prefsEditor.commit();
			break;
		case "Greek":
			activity.prefsEditor.putString("fontStyle", "languagefont/greek.ttf");
			activity.prefsEditor.commit();
			break;
		case "Hausa":
			activity.prefsEditor.putString("fontStyle", "languagefont/hausa.ttf");
			activity.prefsEditor.commit();
			break;
		case "Indonesian":
			activity.prefsEditor.putString("fontStyle", "languagefont/indonesian.ttf");
			activity.prefsEditor.commit();
			break;
			
		case "Italian":
			activity.prefsEditor.putString("fontStyle", "languagefont/italian.ttf");
			activity.prefsEditor.commit();
			break;
		case "Khmer":
			activity.prefsEditor.putString("fontStyle", "languagefont/khmer.ttf");
			activity.prefsEditor.commit();
			break;
		case "Korean":
			activity.prefsEditor.putString("fontStyle", "languagefont/korean.ttf");
			activity.prefsEditor.commit();
			break;
		case "Limbu":
			activity.prefsEditor.putString("fontStyle", "languagefont/limbu.ttf");
			activity.prefsEditor.commit();
			break;
		case "Myanmar":
			activity.prefsEditor.putString("fontStyle", "languagefont/myanmar.ttf");
			activity.prefsEditor.commit();
			break;
		case "Nepali":
			activity.prefsEditor.putString("fontStyle", "languagefont/nepali.ttf");
			activity.prefsEditor.commit();
			break;
		case "Oriya":
			activity.prefsEditor.putString("fontStyle", "languagefont/oriya.ttf");
			activity.prefsEditor.commit();
			break;
		case "Punjabi":
			activity.prefsEditor.putString("fontStyle", "languagefont/punjabi.ttf");
			activity.prefsEditor.commit();
			break;	
		case "Russian":
			activity.prefsEditor.putString("fontStyle", "languagefont/russian.ttf");
			activity.prefsEditor.commit();
			break;
		case "Sanskrit":
			activity.prefsEditor.putString("fontStyle", "languagefont/sanskrit.ttf");
			activity.prefsEditor.commit();
			break;
				
		case "Vietnam":
			activity.prefsEditor.putString("fontStyle", "languagefont/vietnam.ttf");
			activity.prefsEditor.commit();
			break;	
		case "Spanish":
			activity.prefsEditor.putString("fontStyle", "languagefont/spanish.ttf");
			activity.prefsEditor.commit();
			break;
		case "Telugu":
			activity.prefsEditor.putString("fontStyle", "languagefont/telugu.ttf");
			activity.prefsEditor.commit();
			break;
					
		
		case "Thai":
			activity.prefsEditor.putString("fontStyle", "languagefont/thai.ttf");
			activity.prefsEditor.commit();
			break;
		case "Tibetan":
			activity.prefsEditor.putString("fontStyle", "languagefont/tibetan.ttf");
			activity.prefsEditor.commit();
			break;
		case "Ukrainian":
			activity.prefsEditor.putString("fontStyle", "languagefont/ukrainian.ttf");
			activity.prefsEditor.commit();
			break;
		
		// Any other text, such as "English", writes no "fontStyle" value, so the value saved
		// earlier stays in preferences. Only the in-memory FontManager.typeface is reset.
		default:
			FontManager.typeface = Typeface.DEFAULT;
			break;
		}

		// The first three rows all save "English", whatever text they show.
		if (position == 0) {
			activity.prefsEditor.putString("laguageSelect", "English");
		} else if (position == 1) {
			activity.prefsEditor.putString("laguageSelect", "English");
		} else if (position == 2) {
			activity.prefsEditor.putString("laguageSelect", "English");
		} else {
			// From the fourth row on, the row's own text is saved. A row reading "Urdu" at
			// position 10 stores "Urdu".
			activity.prefsEditor.putString("laguageSelect", activity.languages.get(position));
		}
		// This commit writes the language key. The font key was already committed inside the
		// switch.
		activity.prefsEditor.commit();
		// The process ends here, so no later code runs. Only what was committed above carries
		// over; values held only in memory are lost.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
