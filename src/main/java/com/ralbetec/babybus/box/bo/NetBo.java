package com.ralbetec.babybus.box.bo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.concert.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;

import org.json.JSONObject;

/**
 * Reads this app's entry from the box server: HOST_PRE + "app/" + package + ".json", a JSON object
 * with versionCode, url (where the update is downloaded) and, per language, start_animate_<language>
 * (the zip of a start animation).
 */
public class NetBo implements BoxConst {
	public void checkSingleAppUpdate(Layer layer) {
		final Activity act = (Activity) Director.getInstance().getContext();
		new Thread() {
			public void run() {
				try {
					JSONObject app = new JSONObject(NetUtil.getContent(HOST_PRE + "app/" + IoBo.PACKAGE_NAME + ".json"));
					String key = "start_animate_" + DataBaseBo.getLanguage();
					if (app.optString(key).length() > 0) {
						SharedPreUtil.setValue(key, app.optString(key));
					}
					int installed = act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionCode;
					if (app.optInt("versionCode") > installed) {
						final String url = app.optString("url");
						act.runOnUiThread(new Runnable() {
							public void run() {
								offerUpdate(act, url);
							}
						});
					}
				} catch (Exception e) {
					// No server or no entry: nothing changes.
				}
			}
		}.start();
	}

	void offerUpdate(final Activity act, final String url) {
		new AlertDialog.Builder(act).setTitle(R.string.update_title).setMessage(R.string.update_message)
				.setPositiveButton(R.string.update_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
				}).setNegativeButton(R.string.update_cancel, null).show();
	}
}
