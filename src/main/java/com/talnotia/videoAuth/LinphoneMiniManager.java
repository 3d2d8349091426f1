/*
 * Runs a Linphone SIP core inside an Android Service and exposes it through a static instance, so
 * other code can register an account, place, answer, update and hang up calls. onCreate copies
 * bundled raw resources into the app's files directory, builds the core from those config files,
 * applies media and port settings, and starts a 20 ms timer that drives the core. Most core
 * callbacks only log. Call, registration and display events are rebroadcast as intents with action
 * "receive_main_activity" or "receive_video_activity", carrying "action" and "data" extras.
 * lilin_reg clears every proxy config and credential, then the inner AccountBuilder saves a new
 * proxy config and auth info into the shared fields that logout later removes.
 */
package com.talnotia.videoAuth;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.talnotia.R;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneAuthInfo;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneCallStats;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneContent;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneCoreListener;
import org.linphone.core.LinphoneEvent;
import org.linphone.core.LinphoneFriend;
import org.linphone.core.LinphoneFriendList;
import org.linphone.core.LinphoneInfoMessage;
import org.linphone.core.LinphoneNatPolicy;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.core.PayloadType;
import org.linphone.core.PublishState;
import org.linphone.core.SubscriptionState;
import org.linphone.core.VideoSize;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;

/**
 * The service is its own LinphoneCoreListener because onCreate passes this to createLinphoneCore.
 * The callbacks below are delivered from iterate, so they run on the timer thread and not on the
 * main thread.
 */
public class LinphoneMiniManager extends Service implements LinphoneCoreListener {

	private Context mContext;
	private LinphoneCore mLinphoneCore;
	private Timer mTimer;
	/**
	 * Assigned only at the end of a successful onCreate and cleared in onDestroy. If onCreate
	 * throws before the assignment, isReady stays false and getLC keeps returning null.
	 */
	private static LinphoneMiniManager mInstance;
	public static boolean isReady() {
		return mInstance != null;
	}
	private LinphoneCoreFactory lcFactory;
    /**
     * The outer class and AccountBuilder.saveNewAccount share this field and prxCfg. Each save
     * overwrites both, so logout can only remove the most recently saved account.
     */
    LinphoneAuthInfo authInfo;
    LinphoneProxyConfig prxCfg;
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported, so clients reach the service through the static getInstance
		// and getLC instead.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this;
		lcFactory = LinphoneCoreFactory.instance();
		/**
		 * 开启SDK日志
		 */
		lcFactory.setDebugMode(true, "张三1");
		// The order of these steps matters. The resources must be copied before createLinphoneCore
		// reads the two config files, and the core must exist before it is configured and before
		// the timer starts iterating it. Both exceptions are swallowed, which leaves mInstance
		// null.
		try { 
			/**setting**/
			String baseDir = mContext.getFilesDir().getAbsolutePath();
			// The leading-dot file is passed as the user config and the plain one as the factory
			// config, matching the argument order of createLinphoneCore.
			String linphoneRc = baseDir + "/.linphonerc";
			String linphoneConfig =  baseDir + "/linphonerc";
			// 复制资源文件到 data/data 目录下
			copyAssetsFromPackage(baseDir);
			mLinphoneCore = lcFactory.createLinphoneCore(this,
					linphoneRc, linphoneConfig,null, mContext);
			initLinphoneCoreValues(baseDir);
			setUserAgent();
			startIterate();
			mInstance = this;
            String [] dns= {"8.8.8.8"};
			//提高视频质量，也增加带宽
			mLinphoneCore.setPreferredVideoSize(VideoSize.VIDEO_SIZE_VGA);
			// With adaptive rate control off, the encoder does not lower the bitrate when the
			// network degrades, so the VGA size requested above is kept.
			mLinphoneCore.enableAdaptiveRateControl(false);//关闭动态调整码率
			mLinphoneCore.setNetworkReachable(true);
			mLinphoneCore.enableVideo(true, true);
			// Passing -1 sets both UDP and TCP to -1. In Linphone, -1 asks for a randomly chosen
			// local port rather than a fixed one.
			setSipPore(-1);
			setFrontCamAsDefault();//视频通话前置摄像头/ 后置摄像头。
			//显示版本
			Intent intent = new Intent("receive_main_activity");
			intent.putExtra("action", "show_version");
			intent.putExtra("data", mLinphoneCore.getVersion());
			sendBroadcast(intent);

		}  catch (LinphoneCoreException e) {
		} catch (IOException e) {
		}

	}

	/**
	 * Does nothing until the core exists. Credentials are located by the STUN username currently
	 * stored in the NAT policy. A match is cloned, removed, edited and re-added, so the core holds
	 * a single entry for the new name. With no match, a fresh entry is created that uses usr as
	 * both username and user id, with no ha1, realm or domain.
	 */
	public void setTurnUsernamePwd(String usr, String pwd){
		if(getLC() == null) return;
		LinphoneNatPolicy mNatPolicy = getOrCreateNatPolicy();
		LinphoneAuthInfo authInfo = getLC().findAuthInfo( null, mNatPolicy.getStunServerUsername(),null); // Get auth info for STUN Username
		if( authInfo != null){
			LinphoneAuthInfo mAuthInfo = authInfo.clone();
			getLC().removeAuthInfo(authInfo);
			mAuthInfo.setUsername(usr);
			mAuthInfo.setUserId(usr);
			mAuthInfo.setPassword(pwd);
			getLC().addAuthInfo(mAuthInfo);
		}else {
			authInfo = LinphoneCoreFactory.instance().createAuthInfo(usr,usr, pwd, null, null, null);
			getLC().addAuthInfo(authInfo);

		}
		// Storing usr as the STUN username lets the next call find this same entry. Setting the
		// policy back on the core is what attaches it when getOrCreateNatPolicy has just created
		// it.
		mNatPolicy.setStunServerUsername(usr);
		getLC().setNatPolicy(mNatPolicy);
	}

	/**
	 * A freshly created policy is not attached to the core until setNatPolicy is called. This
	 * method reads mLinphoneCore directly, so the core must already have been created.
	 */
	private LinphoneNatPolicy getOrCreateNatPolicy() {
		LinphoneNatPolicy natPolicy = mLinphoneCore.getNatPolicy();
		if (natPolicy == null) {
			natPolicy = mLinphoneCore.createNatPolicy();
		}
		return natPolicy;
	}

	public static LinphoneMiniManager getInstance() {
		return mInstance;
	}
	/**
	 * Returns null both before onCreate completes and after onDestroy, so callers must check for
	 * null.
	 */
	public static LinphoneCore getLC() {
		if (mInstance == null) return null;
		return mInstance.mLinphoneCore;
	}
	@Override
	public void onDestroy() {
		// The timer is cancelled before destroy so that no iterate call reaches a destroyed core.
		// Any RuntimeException from either call is swallowed, and the finally block still clears
		// the core and the static instance.
		try {
			mTimer.cancel();
			mLinphoneCore.destroy();
		} catch (RuntimeException e) {

		} finally {
			mLinphoneCore = null;
			mInstance = null;
			super.onDestroy();
		}
	}

	private void startIterate() {
		// mTimer设置为全局，在其他地方关闭定时timer.cancel
		TimerTask lTask = new TimerTask() {
			@Override
			public void run() {
				// This runs on the Timer's own thread every 20 ms, about 50 times a second. Core
				// callbacks fire from inside this call.
				mLinphoneCore.iterate();
			}
		};
		mTimer = new Timer("LinphoneMini scheduler");
		// There is no initial delay, so iteration begins as soon as the timer is scheduled.
		mTimer.schedule(lTask, 0, 20);
	}

	/**
	 * Uses the package versionName, falling back to versionCode as text; for example, versionCode
	 * 12 becomes "12". If the package lookup fails, the core keeps its default user agent.
	 */
	private void setUserAgent() {
		try {
			String versionName = mContext.getPackageManager()
					.getPackageInfo(mContext.getPackageName(), 0).versionName;
			if (versionName == null) {
				versionName = String.valueOf(mContext.getPackageManager()
						.getPackageInfo(mContext.getPackageName(), 0).versionCode);
			}
			mLinphoneCore.setUserAgent("LinphoneMiniAndroid", versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}
	}


	/**
	 * Keeps the id of the last front-facing camera in the list. For cameras [back id 0, front id
	 * 1], the result is 1. With no front camera, id 0 is used.
	 */
	private void setFrontCamAsDefault() {
		AndroidCameraConfiguration.AndroidCamera[] cams = AndroidCameraConfiguration.retrieveCameras();
		int camId = 0;
		for (AndroidCameraConfiguration.AndroidCamera androidCamera : cams) {
			if (androidCamera.frontFacing)
				camId = androidCamera.id;
		}
		mLinphoneCore.setVideoDevice(camId);
	}


	//将资源文件复制到文件夹
	private void copyAssetsFromPackage(String baseDir) throws IOException {
		// 复制资源文件到 data/data 目录下
		LinphoneMiniUtils.copyIfNotExist(mContext, R.raw.oldphone_mono,
				baseDir + "/oldphone_mono.wav");
		LinphoneMiniUtils.copyIfNotExist(mContext, R.raw.ringback,
				baseDir + "/ringback.wav");
		LinphoneMiniUtils.copyIfNotExist(mContext, R.raw.toy_mono,
				baseDir + "/toy_mono.wav");
		// This file is the seed for the user config that createLinphoneCore opens.
		LinphoneMiniUtils.copyIfNotExist(mContext, R.raw.linphonerc_default,
				baseDir + "/.linphonerc");
		// getName() strips the directory, so this call receives only the bare name "linphonerc",
		// unlike the full paths passed to the other copies.
		LinphoneMiniUtils.copyFromPackage(mContext, R.raw.linphonerc_factory,
				new File(baseDir  + "/linphonerc").getName());
		LinphoneMiniUtils.copyIfNotExist(mContext, R.raw.lpconfig,
				baseDir + "/lpconfig.xsd");
		LinphoneMiniUtils.copyIfNotExist(mContext, R.raw.rootca,
				baseDir + "/rootca.pem");

	}


	//初始化
	private void initLinphoneCoreValues(String baseDir) {
		mLinphoneCore.setContext(mContext);
		// This path must match the rootca.pem destination copied in copyAssetsFromPackage.
		mLinphoneCore.setRootCA(baseDir + "/rootca.pem");
		mLinphoneCore.setPlayFile(baseDir + "/toy_mono.wav");//若设置了空文件将不会有声音出现
		mLinphoneCore.setChatDatabasePath(baseDir+ "/linphone-history.db");
		int availableCores = Runtime.getRuntime().availableProcessors();
		// Tells the core how many processors it can use; for example, an 8-core device gives 8.
		mLinphoneCore.setCpuCount(availableCores);//线程
	}
	//对方的用户名或密码不符会在此出现
	@Override
	public void authInfoRequested(LinphoneCore lc, String realm, String username, String Domain) {
		Log.e("提示", "zhangsan authInfoRequested: "+ username);
	}

	@Override
	public void globalState(LinphoneCore lc, LinphoneCore.GlobalState state, String message) {
		Log.e("提示", "zhangsan Global state: " + state + "("+message+")");
	}
	//电话拨通状态
	@Override
	public void callState(LinphoneCore lc, final LinphoneCall call, final LinphoneCall.State cstate,String message) {
		Log.d("提示", "zhangsan Call state1: " + cstate + "("+message+")");
		// The broadcast reports the state of the core's current call, which may differ from the
		// call in this callback. The callback's own state is used only when there is no current
		// call.
		LinphoneCall currentCall = lc.getCurrentCall();
		// 没有当前通话时使用回调传入的状态
		LinphoneCall.State state = currentCall != null ? currentCall.getState() : cstate;//获取当前Call状态
        // This intent carries no "action" extra, only "data" holding the state's integer value, so
        // receivers can tell it apart from the other broadcasts.
        Intent intent = new Intent("receive_main_activity");
        intent.putExtra("data", state.value());
        sendBroadcast(intent);

	}

	@Override
	public void callEncryptionChanged(LinphoneCore lc, LinphoneCall call,
			boolean encrypted, String authenticationToken) {
		Log.e("提示", "zhangsan  callEncryptionChanged: ");

    }
	//电话注册
	@Override
	public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState cstate,
			String smessage) {
		Log.e("提示", "zhangsan Registration state: " + cstate + "("+smessage+")");
        // The raw registration message is forwarded under action "reg_state".
        Intent intent = new Intent("receive_main_activity");
        intent.putExtra("action", "reg_state");
        intent.putExtra("data", smessage);
        sendBroadcast(intent);
		// Success is detected by finding "successful" in the message text, not by cstate. This
		// block runs on every successful registration.
		if(smessage.indexOf("successful") != -1){
            //显示音频编码等
			PayloadType[] audios = mLinphoneCore.getAudioCodecs();
			String codecStr = "";
			for (PayloadType pt : audios) {
				// Each audio entry is mime-rate(enabled) followed by "<>", for example
				// "opus-48000(true)<>PCMU-8000(false)<>".
				codecStr += pt.getMime()+ "-" + pt.getRate()+"(" +mLinphoneCore.isPayloadTypeEnabled(pt)+")"+"<>";
			}
			codecStr += "\n";
			PayloadType[] videos = mLinphoneCore.getVideoCodecs();
			for (PayloadType pt : videos) {
				// VP8 is matched case-insensitively and enabled before its status is read, so the
				// string shows it as enabled. For example, the video line becomes
				// "VP8(true)<>H264(false)<>".
				if(pt.getMime().equalsIgnoreCase("VP8")) {
					try {
						mLinphoneCore.enablePayloadType(pt, true);
					} catch (LinphoneCoreException e) {
						Log.e("","》》》》》》》》》》》》");
					}
				}
				codecStr += pt.getMime()+ "(" +mLinphoneCore.isPayloadTypeEnabled(pt)+")"+"<>";
			}
            // The combined codec text goes to the main activity under action "show_code".
            Intent intent2 = new Intent("receive_main_activity");
            intent2.putExtra("action", "show_code");
            intent2.putExtra("data", codecStr);
            sendBroadcast(intent2);
		}
	}

	@Override
	public void newSubscriptionRequest(LinphoneCore lc, LinphoneFriend lf, String url) {
		Log.e("提示", "zhangsan  newSubscriptionRequest: ");

    }

	@Override
	public void notifyPresenceReceived(LinphoneCore lc, LinphoneFriend lf) {
		Log.e("提示", "zhangsan  notifyPresenceReceived: ");


    }

	@Override
	public void messageReceived(LinphoneCore lc, LinphoneChatRoom cr,final LinphoneChatMessage message) {
		// Logs the peer address, the text and the external body URL of the incoming chat message.
		Log.e("提示", "zhangsan  Message received from "+ cr.getPeerAddress().asString() +" : " + message.getText() +"("+message.getExternalBodyUrl()+")");


    }

	@Override
	public void isComposingReceived(LinphoneCore lc, LinphoneChatRoom cr) {
		Log.e("提示", "zhangsan Composing received from "+ cr.getPeerAddress().asString());

    }

	@Override
	public void dtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {
		Log.e("提示", "zhangsan  dtmfReceived: ");
    }

	@Override
	public void ecCalibrationStatus(LinphoneCore lc, LinphoneCore.EcCalibratorStatus status, int delay_ms, Object data) {
		Log.e("提示", "zhangsan  ecCalibrationStatus: ");

    }

	@Override
	public void notifyReceived(LinphoneCore lc, LinphoneCall call,LinphoneAddress from, byte[] event) {
		Log.e("提示", "zhangsan  notifyReceived: ");

    }

	@Override
	public void transferState(LinphoneCore lc, LinphoneCall call,LinphoneCall.State new_call_state) {
		Log.e("提示", "zhangsan  transferState: ");
    }

	@Override
	public void infoReceived(LinphoneCore lc, LinphoneCall call,LinphoneInfoMessage info) {
		Log.e("提示", "zhangsan  infoReceived: ");

    }

	@Override
	public void subscriptionStateChanged(LinphoneCore lc, LinphoneEvent ev, SubscriptionState state) {
		Log.e("提示", "zhangsan  subscriptionStateChanged: ");
    }

	@Override
	public void notifyReceived(LinphoneCore lc, LinphoneEvent ev,String eventName, LinphoneContent content) {
		// Logs the event name and the content body read as a string.
		Log.e("提示", "zhangsan Notify received: "+ eventName +" -> " + content.getDataAsString());
    }

	@Override
	public void publishStateChanged(LinphoneCore lc, LinphoneEvent ev,PublishState state) {
		Log.e("提示", "zhangsan  publishStateChanged: ");
    }

	@Override
	public void configuringStatus(LinphoneCore lc, LinphoneCore.RemoteProvisioningState state, String message) {
		Log.e("提示", "zhangsan Configuration state: " + state + "("+message+")");

    }

	@Override
	public void show(LinphoneCore lc) {
		Log.e("提示", "zhangsan  show: ");
    }


	@Override
	public void displayStatus(LinphoneCore lc, String message) {
		Log.e("提示", "zhangsan  displayStatus: "+message);
        // The end of a call is detected by the display text containing "Call terminated". The
        // video activity then gets action "end".
        if(message.indexOf("Call terminated") != -1){
            Intent intent = new Intent("receive_video_activity");
            intent.putExtra("action", "end");
            sendBroadcast(intent);
        }
    }

	@Override
	public void displayMessage(LinphoneCore lc, String message) {
		Log.e("提示", "zhangsan  displayMessage: ");

    }

	@Override
	public void displayWarning(LinphoneCore lc, String message) {
		Log.e("提示", "zhangsan  displayWarning: ");

    }

	@Override
	public void fileTransferProgressIndication(LinphoneCore lc, LinphoneChatMessage message, LinphoneContent content, int progress) {

    }

	@Override
	public void fileTransferRecv(LinphoneCore lc, LinphoneChatMessage message, LinphoneContent content, byte[] buffer, int size) {

    }

	@Override
	public int fileTransferSend(LinphoneCore lc, LinphoneChatMessage message, LinphoneContent content, ByteBuffer buffer, int size) {

        // Writes nothing into the buffer and reports 0 bytes.
        return 0;
    }

	@Override
	public void callStatsUpdated(LinphoneCore lc, LinphoneCall call, LinphoneCallStats stats) {

    }

	@Override
	public void authenticationRequested(LinphoneCore lc,LinphoneAuthInfo authInfo, LinphoneCore.AuthMethod method) {
		Log.e("提示", "zhangsan  authenticationRequested: ");

    }

	@Override
	public void networkReachableChanged(LinphoneCore lc, boolean enable) {
		Log.e("提示", "zhangsan  networkReachableChanged: ");


    }

	@Override
	public void messageReceivedUnableToDecrypted(LinphoneCore core,LinphoneChatRoom room, LinphoneChatMessage message) {
    }

	@Override
	public void friendListCreated(LinphoneCore lc, LinphoneFriendList list) {

    }

	@Override
	public void friendListRemoved(LinphoneCore lc, LinphoneFriendList list) {

    }

	@Override
	public void uploadProgressIndication(LinphoneCore lc, int offset, int total) {
		Log.e("提示", "zhangsan  uploadProgressIndication: ");

    }

	@Override
	public void uploadStateChanged(LinphoneCore lc,LinphoneCore.LogCollectionUploadState state, String info) {
		Log.e("提示", "zhangsan  uploadStateChanged: ");

    }

	public interface  OnReceiveCallListener{
		void onReceiveCall(LinphoneCall.State state);
	}
	public static OnReceiveCallListener listener;




	/**
	 * A non-static inner class, because saveNewAccount uses the outer lcFactory and writes the
	 * outer authInfo and prxCfg. Unset strings stay null and are skipped where checked. Accounts
	 * are enabled by default and become the default proxy unless setNoDefault(true) is called.
	 */
	public class AccountBuilder {
		private LinphoneCore lc;
		private String tempUsername;
		private String tempUserId;
		private String tempDisplayName;
		private String tempPassword;
		private String tempHa1;
		private String tempDomain;
		private String tempProxy;
		private String tempRealm;
		private String tempPrefix;
		private String tempContactsParams;
		private String tempExpire;
		private boolean tempAvpfEnabled = false;
		private int tempAvpfRRInterval = 0;
		private String tempQualityReportingCollector;
		private boolean tempQualityReportingEnabled = false;
		private int tempQualityReportingInterval = 0;
		private boolean tempEnabled = true;
		private boolean tempNoDefault = false;
		/**
		 * When true, the proxy URI is also used as the route.
		 */
		private boolean tempOutboundProxy;
		private LinphoneAddress.TransportType tempTransport;

		public AccountBuilder(LinphoneCore lc) {
			this.lc=lc;
		}

		public AccountBuilder setTransport(LinphoneAddress.TransportType transport) {
			tempTransport = transport;
			return this;
		}


		public AccountBuilder setUsername(String username) {
			this.tempUsername = username;
			return this;
		}

		public AccountBuilder setDisplayName(String displayName) {
			this.tempDisplayName = displayName;
			return this;
		}

		public AccountBuilder setPassword(String password) {
			this.tempPassword = password;
			return this;
		}

		public AccountBuilder setHa1(String ha1) {
			this.tempHa1 = ha1;
			return this;
		}

		public AccountBuilder setDomain(String domain) {
			this.tempDomain = domain;
			return this;
		}

		public AccountBuilder setProxy(String proxy) {
			this.tempProxy = proxy;
			return this;
		}

		public AccountBuilder setOutboundProxyEnabled(boolean enabled) {
			this.tempOutboundProxy = enabled;
			return this;
		}

		public AccountBuilder setContactParameters(String params) {
			this.tempContactsParams = params;
			return this;
		}

		public AccountBuilder setExpires(String expire) {
			this.tempExpire = expire;
			return this;
		}

		public AccountBuilder setUserId(String userId) {
			this.tempUserId = userId;
			return this;
		}

		public AccountBuilder setAvpfEnabled(boolean value) {
			this.tempAvpfEnabled = value;
			return this;
		}

		public AccountBuilder setAvpfRRInterval(int value) {
			this.tempAvpfRRInterval = value;
			return this;
		}

		public AccountBuilder setRealm(String realm) {
			this.tempRealm = realm;
			return this;
		}

		public AccountBuilder setQualityReportingCollector(String collector) {
			this.tempQualityReportingCollector = collector;
			return this;
		}

		public AccountBuilder setPrefix(String prefix) {
			this.tempPrefix = prefix;
			return this;
		}

		public AccountBuilder setQualityReportingEnabled(boolean value) {
			this.tempQualityReportingEnabled = value;
			return this;
		}

		public AccountBuilder setQualityReportingInterval(int value) {
			this.tempQualityReportingInterval = value;
			return this;
		}

		public AccountBuilder setEnabled(boolean enabled) {
			this.tempEnabled = enabled;
			return this;
		}

		public AccountBuilder setNoDefault(boolean yesno) {
			this.tempNoDefault = yesno;
			return this;
		}


		/**
		 * Username and domain must be non-empty. Otherwise the method logs a warning and returns
		 * without touching the core.
		 */
		public void saveNewAccount() throws LinphoneCoreException {
			if (tempUsername == null || tempUsername.length() < 1
					|| tempDomain == null || tempDomain.length() < 1) {
				Log.w("提示", "Skipping account save: username or domain not provided");
				return;
			}
			String identity = "sip:" + tempUsername + "@" + tempDomain;
			String proxy;
			// A null proxy falls back to "sip:" plus the domain. A proxy that already starts with
			// sip:, sips: or an angle-bracketed form is kept as is. Anything else gets "sip:"
			// prefixed, so "host:5080" becomes "sip:host:5080".
			if (tempProxy == null) {
				proxy = "sip:" + tempDomain;
			} else {
				if (tempProxy.startsWith("sip:") || tempProxy.startsWith("<sip:")
						|| tempProxy.startsWith("sips:") || tempProxy.startsWith("<sips:")) {
					proxy = tempProxy; // proxy already start with sip: or sips:
				} else {
					proxy = "sip:" + tempProxy;
				}
			}
			LinphoneAddress proxyAddr = lcFactory.createLinphoneAddress(proxy);
			LinphoneAddress address = lcFactory.createLinphoneAddress(identity);
			if (tempDisplayName != null) address.setDisplayName(tempDisplayName);
			// The transport is applied to the proxy address only, not to the identity.
			if(tempTransport !=null)proxyAddr.setTransport(tempTransport);
			String route = null;
			if (tempOutboundProxy) {
				route = proxyAddr.asStringUriOnly();
			}


			prxCfg = lc.createProxyConfig(address.asString(), proxyAddr.asStringUriOnly(), route, tempEnabled);
			if (tempContactsParams != null) prxCfg.setContactUriParameters(tempContactsParams);
			// For example, "3600" sets 3600. A value like "1h" throws a LinphoneCoreException
			// before anything is added to the core, though prxCfg already refers to the unsaved
			// config by then.
			if (tempExpire != null) {
				try {
					prxCfg.setExpires(Integer.parseInt(tempExpire));
				} catch (NumberFormatException e) {
					throw new LinphoneCoreException(e);
				}
			}
			prxCfg.enableAvpf(tempAvpfEnabled);
			prxCfg.setAvpfRRInterval(tempAvpfRRInterval);
			prxCfg.enableQualityReporting(tempQualityReportingEnabled);
			prxCfg.setQualityReportingCollector(tempQualityReportingCollector);
			prxCfg.setQualityReportingInterval(tempQualityReportingInterval);
			if (tempPrefix != null) prxCfg.setDialPrefix(tempPrefix);
			if (tempRealm != null) prxCfg.setRealm(tempRealm);
			// Arguments are, in order: username, user id, password, ha1, realm and domain. The
			// realm may be null when setRealm was not called.
			authInfo = lcFactory.createAuthInfo(tempUsername, tempUserId, tempPassword, tempHa1, tempRealm, tempDomain);
			// The proxy config is added before its credentials.
			lc.addProxyConfig(prxCfg);
			lc.addAuthInfo(authInfo);
			if (!tempNoDefault) lc.setDefaultProxyConfig(prxCfg);
		}
	}
	public void lilin_reg(String domain, String user, String password, String portOfFrom, LinphoneAddress.TransportType transportType) throws LinphoneCoreException {
		//在这里做注销的动作
		LinphoneProxyConfig[] proxys = mLinphoneCore.getProxyConfigList();
		for(LinphoneProxyConfig proxy : proxys){
			mLinphoneCore.removeProxyConfig(proxy);
		}
		LinphoneAuthInfo[] authInfos = mLinphoneCore.getAuthInfosList();
		for(LinphoneAuthInfo authInfo: authInfos){
			mLinphoneCore.removeAuthInfo(authInfo);
		}
		AccountBuilder builder = new AccountBuilder(getLC())
				.setUsername(user)
				.setDomain(domain + ":" + portOfFrom)
				.setHa1(null)
				.setUserId(user)
				.setDisplayName("")
				.setPassword(password) ;
			  if (!TextUtils.isEmpty("")) {
				  builder.setProxy("")
						  .setOutboundProxyEnabled(true)
						  .setAvpfRRInterval(5);
				  }
		// Sets the transport on the proxy address, then saves. Any save error propagates to the
		// caller.
		builder.setTransport(transportType);
		builder.saveNewAccount();
	}
	/**
	 * UDP and TCP always get the same value, and TLS is always -1. For example, setSipPore(5060)
	 * gives udp 5060, tcp 5060 and tls -1.
	 */
	public void setSipPore(int pore){
		LinphoneCore.Transports transport = mLinphoneCore.getSignalingTransportPorts();
		transport.udp= pore;
		transport.tcp= pore;
		transport.tls=-1;
		mLinphoneCore.setSignalingTransportPorts(transport);
	}

	public void lilin_call(String SipId,String ip, boolean isVideo) throws LinphoneCoreException {
		LinphoneAddress lAddress = mLinphoneCore.interpretUrl(SipId+"@"+ip);
		lAddress.setDisplayName(SipId);
		// Passing null yields default parameters for a new outgoing call. Video is then switched
		// on or off explicitly from isVideo.
		LinphoneCallParams params = mLinphoneCore.createCallParams(null);
		if(isVideo){
			params.setVideoEnabled(true);//只有开启视频选项才有效
		}else{
			params.setVideoEnabled(false);
		}
		LinphoneCall lCall = mLinphoneCore.inviteAddressWithParams(lAddress, params);
		// A refused invite is only logged. This method returns normally either way, so the caller
		// gets no signal.
		if (lCall == null) {
			Log.e("zhangsan error", "Could not place call to " + SipId);
			return;
		}
	}

	//挂断电话
	public void hangUp() {
		// Tries the current call first, then the conference, and only then terminates all calls.
		LinphoneCall currentCall = mLinphoneCore.getCurrentCall();
		if (currentCall != null) {
			mLinphoneCore.terminateCall(currentCall);
		} else if (mLinphoneCore.isInConference()) {
			mLinphoneCore.terminateConference();
		} else {
			mLinphoneCore.terminateAllCalls();
		}
	}
	/**
	 * Does nothing when there is no current call. The answer parameters are derived from the call
	 * itself, and video is switched on only when the remote side offered it; otherwise the derived
	 * setting is kept.
	 */
	public void lilin_jie() throws LinphoneCoreException {
		LinphoneCall call = getLC().getCurrentCall();
		if (call != null) {
			LinphoneCallParams params = getLC().createCallParams(call);
			LinphoneCallParams remoteparam = getLC().getCurrentCall().getRemoteParams();
            if (remoteparam!=null &&remoteparam.getVideoEnabled()) {// 对方开启了视频
				params.setVideoEnabled(true);//只有开启视频选项才有效
			}
			getLC().acceptCallWithParams(call, params);

		}
	}


	/**
	 * Assumes a current call exists. Returns true only when the remote parameters are present and
	 * have video enabled.
	 */
	public boolean lilin_getVideoEnabled(){
		LinphoneCallParams remoteparam = mLinphoneCore.getCurrentCall().getRemoteParams();
		return  remoteparam!=null &&remoteparam.getVideoEnabled();
	}
	/**
	 * Re-sends the current call's parameters unchanged. When there is no call, it logs and
	 * returns.
	 */
	public void updateCall() {
		LinphoneCall call = mLinphoneCore.getCurrentCall();
		if (call == null) {
			Log.e("提示", "Trying to updateCall while not in call: doing nothing");//updating call while not in communication.
			return;
		}
		mLinphoneCore.updateCall(call, null);//null 保持原参数
	}

	public void lilin_qie(boolean speakerOn) {
		// True routes audio to the loudspeaker, false to the earpiece.
		mLinphoneCore.enableSpeaker(speakerOn);
	}
	/**
	 * Removes only the auth info and proxy config last saved by AccountBuilder, then clears the
	 * default proxy. It does nothing until an account has been saved, and it does not clear the
	 * fields afterwards.
	 */
	public void logout() {
		// LinphoneCore配置
		if (this.mLinphoneCore != null && authInfo != null && prxCfg != null) {
			this.mLinphoneCore.removeAuthInfo(authInfo);
			this.mLinphoneCore.removeProxyConfig(prxCfg);
			this.mLinphoneCore.setDefaultProxyConfig(null);
		}
	}
}
