/*
 * Builds and shows a rate-us dialog from ApplicationConstants text, in which only the positive
 * button does anything: it views the store URL.
 */
package com.helper.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class GeneralHelpers {

	public static void showRateUsPopup(final Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Rate Us").setMessage(ApplicationConstants.Rate_Us_TEXT)
				.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Starts the market link through the activity that was passed in, not
						// through the dialog's own context.
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApplicationConstants.Rate_Us_MARKET_URL)));
					}
				}).setNegativeButton("Later", null).show();
	}
}
