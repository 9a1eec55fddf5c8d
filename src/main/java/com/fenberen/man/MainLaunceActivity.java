/*
 * Acts as a one-shot launcher. The first resume starts MainFragment, and any later resume finishes
 * this activity, so returning to it from MainFragment closes it. The launced flag is saved in and
 * restored from the instance state under LAUNCHED_KEY, so a recreated activity does not start
 * MainFragment a second time.
 */
package com.fenberen.man;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenberen.starting.settings.MainFragment;

public class MainLaunceActivity extends Activity
{
	private boolean launced = false;
	private final String[] permissions = {
			Manifest.permission.WRITE_EXTERNAL_STORAGE };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)
		{
			launced = savedInstanceState.getBoolean("LAUNCHED_KEY", false);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if(launced)
		{
			finish();
		}
		else
		{
			Intent starterIntent = new Intent(this, MainFragment.class);
			startActivity(starterIntent);
		
		}
		launced = true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putBoolean("LAUNCHED_KEY", launced);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedState)
	{
		super.onRestoreInstanceState(savedState);
		launced = savedState.getBoolean("LAUNCHED_KEY");
	}
}
