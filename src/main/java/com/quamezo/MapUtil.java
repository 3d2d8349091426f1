/*
 * Map helpers around a Baidu MapView and launchers for external navigation apps, all driven by an
 * Activity held in the static mcontext. getInstance stores the latest Activity on every call, and
 * the screen-size getters, visible-area methods, package checks and app launches all read that
 * field, so it must be set first. The visible-area methods project screen points to LatLng through
 * the map's projection, then either test a point against them or measure half the bottom edge with
 * getDistance. gotoMap checks which of three map packages are installed and shows either a notice
 * dialog or a popup of launch choices; the com.autonavi.minimap and com.tencent.map launches
 * convert the destination with BD2GCJ first.
 */
package com.quamezo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.zenlenix.R;
import com.bean.request.SiteInfoByRangeReq;
import com.component.pop.PopWindow;
import com.component.widget.SimDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MapUtil {
	private static MapUtil instance;
	private static Activity mcontext;
	/**
	 * Scale labels indexed by 19 minus the zoom level in getScaleDesc, from the finest scale at
	 * index 0 to the coarsest at 16.
	 */
	private static final String[] SCALE_DESCS;


	static {
		SCALE_DESCS = new String[17];

		MapUtil.SCALE_DESCS[0] = "20m";
		MapUtil.SCALE_DESCS[1] = "50m";
		MapUtil.SCALE_DESCS[2] = "100m";
		MapUtil.SCALE_DESCS[3] = "200m";
		MapUtil.SCALE_DESCS[4] = "500m";
		MapUtil.SCALE_DESCS[5] = "1km";
		MapUtil.SCALE_DESCS[6] = "2km";
		MapUtil.SCALE_DESCS[7] = "5km";
		MapUtil.SCALE_DESCS[8] = "10km";
		MapUtil.SCALE_DESCS[9] = "20km";
		MapUtil.SCALE_DESCS[10] = "25km";
		MapUtil.SCALE_DESCS[11] = "50km";
		MapUtil.SCALE_DESCS[12] = "100km";
		MapUtil.SCALE_DESCS[13] = "200km";
		MapUtil.SCALE_DESCS[14] = "500km";
		MapUtil.SCALE_DESCS[15] = "1000km";
		MapUtil.SCALE_DESCS[16] = "2000km";
	}

	/**
	 * Writes the static mcontext through this, so constructing any instance replaces the Activity
	 * that every static helper uses.
	 */
	public MapUtil(Activity context) {

		this.mcontext = context;
	}

	public static MapUtil getInstance(Activity context) {
		// Only the first call creates the instance; every call makes its context the current one.
		if(instance==null){
			instance = new MapUtil(context);
		}
		mcontext = context;
		return instance;
	}


	/**
	 * 判断当前可见的范围内是否存在当前经纬度
	 */
	public boolean compareLat(MapView mapView,LatLng polygonSite) {
		// Returns false early when there is no Activity or MapView, and below when the map has no
		// projection yet.
		if (mcontext == null
				|| mapView == null) {
			return false;
		}
		// 计算地图可视范围
		int bottom = mapView.getBottom();
		int height = MapUtil.getHeight(); //获取当前手机屏幕
		int bottomVisiable = height - mapView.getBottom();
		int right = mapView.getRight();
		int leftVisiable = mapView.getLeft();
		BaiduMap map = mapView.getMap();
		if (map.getProjection() == null){
			return false;
		}
		// Upper-left reference point: the MapView's left edge at screen y equal to the screen
		// height minus the view's bottom. The lower-right point uses the full screen width and
		// height.
		LatLng LT = map.getProjection().fromScreenLocation(
				new Point(leftVisiable,bottomVisiable));

		Point p = new Point();
		p.x = MapUtil.getWidth();
		p.y = MapUtil.getHeight();
		Log.i("屏幕宽度和高度", MapUtil.getWidth() + "," + MapUtil.getHeight());
		LatLng RB = map.getProjection().fromScreenLocation(new Point(p));
		// True only when the site lies strictly inside the latitude range between RB and LT and
		// the longitude range between LT and RB, so a point exactly on an edge counts as outside.
		if (RB.latitude < polygonSite.latitude
				&& polygonSite.latitude < LT.latitude && LT.longitude < polygonSite.longitude
				&& polygonSite.longitude < RB.longitude) {
			return true;
		}
		return false;
	}

	/**
	 * 获取手机宽度
	 * @return
	 */
	public static int getWidth(){
		// Reads the default display metrics of the current Activity, so mcontext must already be
		// set; getHeight reads the height the same way.
		WindowManager wm =mcontext.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}



	/**
	 * 获取手机高度
	 * @return
	 */
	public static int getHeight(){
		WindowManager wm =mcontext.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	/**
	 * Returns SCALE_DESCS[19 - zoomLevel]: zoom 19 gives 20m, zoom 15 gives index 4 and 500m, and
	 * zoom 3 gives 2000km. Levels above 19 make the index negative and are clamped to 20m.
	 */
	public String getScaleDesc(int zoomLevel) {

		final int endLevel = 19;
		int index = endLevel - zoomLevel;
		if (index < 0) {
			return SCALE_DESCS[0];
		}
		return SCALE_DESCS[index];
	}




	/**
	 * 计算两点之间的距离
	 * @param la1
	 * @param la2
	 * @return
	 */
	public double getDistance(LatLng la1, LatLng la2){
		// Spherical law of cosines: degrees are converted to radians, the central angle is
		// acos(sin φ1 sin φ2 + cos φ1 cos φ2 cos Δλ), and it is multiplied by 6371. Identical
		// points give acos(1) = 0.
		double radLon1 = la1.longitude*(Math.PI/180.0);
		double radLon2 = la2.longitude*(Math.PI/180.0);
		double radLat1 = la1.latitude*(Math.PI/180.0);
		double radLat2 = la2.latitude*(Math.PI/180.0);
		return Math.acos(Math.sin(radLat1) * Math.sin(radLat2)+ Math.cos(radLat1) * Math.cos(radLat2) *Math.cos(radLon2 - radLon1)) *6371;
	}

	/**
	 * Animates the map to ll at the given zoom; a null map is ignored.
	 */
	public static void setanimateMapStatus(LatLng ll, float zoom, BaiduMap mBaiduMap){
		if(mBaiduMap==null){
			return ;
		}
		MapStatus.Builder builder = new MapStatus.Builder();
		builder.target(ll).zoom(zoom);
		mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
	}

	public static double lat;
	public static double lng;


	/**
	 * Returns a SiteInfoByRangeReq whose lat and lon are taken from latLng.
	 */
	public SiteInfoByRangeReq getRangeReq( MapView mapView,LatLng latLng) {
		SiteInfoByRangeReq req = new SiteInfoByRangeReq();
		req.setLat(latLng.latitude);
		req.setLon(latLng.longitude);
		if (mcontext == null
				|| latLng == null) {
			return req;
		}
		// 计算地图可视范围
		int bottom = mapView.getBottom();
		int height = MapUtil.getHeight(); //获取当前手机屏幕
		int bottomVisiable = height - mapView.getBottom();
		int right = mapView.getRight();
		int leftVisiable = mapView.getLeft();
		BaiduMap map = mapView.getMap();
		// With no projection yet, the request goes back with only the centre coordinates.
		if (map.getProjection() == null){
			return req;
		}
		Point p = new Point();
		p.x = MapUtil.getWidth();
		p.y = MapUtil.getHeight();

		Log.i("屏幕宽度和高度", MapUtil.getWidth() + "," + MapUtil.getHeight());
				LatLng LT = map.getProjection().fromScreenLocation(
				new Point(leftVisiable,bottomVisiable));

		LatLng RT = map.getProjection().fromScreenLocation(
				new Point(right,bottomVisiable));
		LatLng LB = map.getProjection().fromScreenLocation(
				new Point(leftVisiable,MapUtil.getHeight()));

		LatLng RB = map.getProjection().fromScreenLocation(
				new Point(p));

		return req;
	}


	/**
	 * Projects the bottom-left point (MapView left, screen height) and the bottom-right point
	 * (screen width, screen height), takes getDistance between them and returns half, truncated to
	 * int: a distance of 3.8 gives 1. Returns 0 when the map has no projection.
	 */
	public int getRadius(MapView mapView,LatLng latLng) {
		// 计算地图可视范围
		BaiduMap map = mapView.getMap();
		int leftVisiable = mapView.getLeft();
		if (map.getProjection() == null){
			return 0;
		}
		Point p = new Point();
		p.x = MapUtil.getWidth();
		p.y = MapUtil.getHeight();

		Log.i("屏幕宽度和高度", MapUtil.getWidth() + "," + MapUtil.getHeight());


		LatLng LB = map.getProjection().fromScreenLocation(
				new Point(leftVisiable,MapUtil.getHeight()));

		LatLng RB = map.getProjection().fromScreenLocation(
				new Point(p));

		double dis = getDistance(LB,RB);

		return (int) (dis / 2);
	}

	// 百度坐标转换为高德坐标
	public static LatLng BD2GCJ(LatLng bd)
	{
		// Subtracts fixed offsets from longitude and latitude, converts to polar form, adjusts the
		// radius and angle with small sine and cosine corrections, then converts back to longitude
		// and latitude.
		double x = bd.longitude - 0.0065, y = bd.latitude - 0.006;
		double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
		double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
		double gg_lng = z * Math.cos(theta);
		double gg_lat = z * Math.sin(theta);
		return new LatLng(gg_lat, gg_lng);
	}

	//高德坐标转换为百度坐标
	public static LatLng GCJ2BD(LatLng gd)
	{
		// Mirrors BD2GCJ in reverse order: adjusts the polar radius and angle with the same kinds
		// of corrections but of opposite sign, converts back, then adds the fixed offsets.
		double x = gd.longitude, y = gd.latitude;
		double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
		double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
		double bb_lng = z * Math.cos(theta) + 0.0065;
		double bb_lat = z * Math.sin(theta) + 0.006;
		return new LatLng(bb_lat, bb_lng);
	}

	/**
	 * Scans every installed package, comparing its name exactly to url. gotoMap calls this up to
	 * six times, and each call fetches the full list again.
	 */
	private boolean isInstalled(String url){
		//获取PackageManager
		PackageManager manager = mcontext.getPackageManager();
		//获取系统上所有已安装的apk信息
		List<PackageInfo> infos = manager.getInstalledPackages(0);
		if(infos != null){
			for(PackageInfo info : infos){
				String pName = info.packageName;
				//在这个列表里面与我们需要检查apk的包名进行比较
				if(pName.equals(url)){
					return true;//apk已经安装
				}
			}
		}
		return false;//apk没有安装
	}

	private void goToBaiduMap(LatLng latLng, String name){
		// 打开百度地图导航客户端
		Intent intent = new Intent();
		// Passes the destination unconverted, with the name URI-encoded and driving mode; the
		// other two launchers convert with BD2GCJ first.
		intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"+latLng.latitude
				+","+latLng.longitude+"|name:"+Uri.encode(name)+"&mode=driving&src=com.baidu.BaiduMap"));
		mcontext.startActivity(intent);
	}

	private void goToGaodeMap(LatLng latLng,String name){
		// Converts with BD2GCJ before building the navi URI; setPackage then restricts the VIEW
		// intent to com.autonavi.minimap.
		LatLng destination = BD2GCJ(latLng);
		StringBuffer stringBuffer = null;
		stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
		stringBuffer.append("&lat=").append(destination.latitude)
				.append("&lon=").append(destination.longitude);
		stringBuffer.append("&keywords=" + Uri.encode(name)).append("&dev=").append(0).append("&style=").append(2);
		Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
		intent.setPackage("com.autonavi.minimap");
		mcontext.startActivity(intent);
	}

	private void goToTencentMap(LatLng latLng, String name){
		// Also converts with BD2GCJ, and the routeplan URI takes the destination as
		// tocoord=lat,lng. No package is set, so any app handling the qqmap scheme may receive the
		// intent.
		LatLng destination = BD2GCJ(latLng);
		StringBuffer stringBuffer = null;
		stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive");
		stringBuffer.append("&tocoord=").append(destination.latitude).append(",").append(destination.longitude)
				.append("&to=" + Uri.encode(name));

		Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
		mcontext.startActivity(intent);
	}

	public void gotoMap(final LatLng latLng,final String name) {
		// When none of the three packages is installed, only a notice dialog is shown; its
		// callbacks do nothing, and the method ends there.
		if (!isInstalled("com.baidu.BaiduMap") && !isInstalled("com.autonavi.minimap")
				&& !isInstalled("com.tencent.map")) {
			SimDialog dialog = new SimDialog(mcontext, new SimDialog.Callback() {
				@Override
				public void cancelCallback() {

				}

				@Override
				public void sureCallback() {

				}
			});
			dialog.setTipTitle(mcontext.getString(R.string.tip));
			dialog.setContent(mcontext.getString(R.string.not_mapApp_tip))
					.setSureBtnColor(Color.parseColor("#0E6DCF"),true)
					.setSureBtn(mcontext.getString(R.string.sure))
					.singleButton();
			dialog.show();
			return;
		}

		final PopWindow mPopWindow = new PopWindow(mcontext);
		mPopWindow.setStyle(PopWindow.PopWindowStyle.PopDown);
		View gotoMapView = LayoutInflater.from(mcontext).inflate(R.layout.layout_popwindow_gotomap, null, false);
		View line_bmap = gotoMapView.findViewById(R.id.line_bmap);
		View line_amap = gotoMapView.findViewById(R.id.line_amap);
		View line_tecent = gotoMapView.findViewById(R.id.line_tecent);
		TextView toBmap = (TextView) gotoMapView.findViewById(R.id.tobmap);
		TextView toAmap = (TextView) gotoMapView.findViewById(R.id.toamap);
		TextView totencentMap = (TextView) gotoMapView.findViewById(R.id.totencentmap);
		TextView cancel = (TextView) gotoMapView.findViewById(R.id.cancel);

		// Each option and its divider are shown only when the matching package is installed, so
		// past the dialog branch at least one option is visible.
		if (isInstalled("com.baidu.BaiduMap") ) {
			toBmap.setVisibility(View.VISIBLE);
			line_bmap.setVisibility(View.VISIBLE);
		} else {
			line_bmap.setVisibility(View.GONE);
			toBmap.setVisibility(View.GONE);
		}

		if (isInstalled("com.autonavi.minimap")) {
			toAmap.setVisibility(View.VISIBLE);
			line_amap.setVisibility(View.VISIBLE);
		}else{
			toAmap.setVisibility(View.GONE);
			line_amap.setVisibility(View.GONE);
		}

		if (isInstalled("com.tencent.map")){
			totencentMap.setVisibility(View.VISIBLE);
			line_tecent.setVisibility(View.VISIBLE);
		}else {
			totencentMap.setVisibility(View.GONE);
			line_tecent.setVisibility(View.GONE);
		}
		// Every option closes the popup after acting and reports the click to the analytics
		// helper.
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				if (mPopWindow != null) {
					mPopWindow.dismiss();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		toBmap.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// The launch runs before the dismiss, so if startActivity throws, the popup stays
				// open.
				goToBaiduMap(latLng,name);
                if (mPopWindow != null){
                    mPopWindow.dismiss();
                }
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		toAmap.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				goToGaodeMap(latLng,name);
                if (mPopWindow != null){
                    mPopWindow.dismiss();
                }
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		totencentMap.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				goToTencentMap(latLng, name);
                if (mPopWindow != null){
                    mPopWindow.dismiss();
                }
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// The inflated layout becomes the popup content and is shown with the PopDown style set
		// above.
		mPopWindow.setView(gotoMapView);
		mPopWindow.show();
	}
}
