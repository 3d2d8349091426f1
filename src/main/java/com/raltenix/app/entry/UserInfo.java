/*
 * Holds the results of a liveness capture as one process-wide instance: a set of captured bitmaps,
 * a scene bitmap, a first image, an image path, a success flag and a message, each set and read
 * through its own accessor pair. Callers reach the shared instance through getUserInfo, which
 * creates it on first use.
 */
package com.raltenix.app.entry;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.Set;

public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Set<Bitmap> livenessImgs;
	private Bitmap livenessSceneImg;
	private Bitmap mFirstImage;
	/**
	 * Stays false until setIsSuccess is called.
	 */
	private boolean isSuccess = false;
	private String infoMessage;

	private String livenessImgPath;

	/**
	 * The single shared instance, null until the first getUserInfo call.
	 */
	private static volatile UserInfo userInfo;

	/**
	 * The null check and creation both run under the class lock, so two threads calling at once
	 * still get the same object.
	 */
	public static UserInfo getUserInfo() {
		synchronized (UserInfo.class) {
			if (userInfo == null) {
				userInfo = new UserInfo();
			}
		}
		return userInfo;
	}

	public String getLivenessImgPath() {
		return livenessImgPath;
	}

	public void setLivenessImgPath(String livenessImgPath) {
		this.livenessImgPath = livenessImgPath;
	}

	public void resetData() {
	}

	public void setFirstImage(Bitmap bitmap) {
		this.mFirstImage = bitmap;
	}

	public Bitmap getFirstImage() {
		return mFirstImage;
	}

	public Bitmap getLivenessSceneImg() {
		return livenessSceneImg;
	}

	public void setLivenessSceneImg(Bitmap livenessSceneImg) {
		this.livenessSceneImg = livenessSceneImg;
	}

	/**
	 * Stores into livenessImgs, so the set is read back through getLivenessImgs, not
	 * getLivenessSceneImg.
	 */
	public void setLivenessSceneImgs(Set<Bitmap> livenessSceneImgs) {
		this.livenessImgs = livenessSceneImgs;
	}

	public Set<Bitmap> getLivenessImgs() {
		return this.livenessImgs;
	}

	public String getInfoMessage() {
		return infoMessage;
	}

	public void setInfoMessage(String infoMessage) {
		this.infoMessage = infoMessage;
	}

	public boolean isSuccess() {
		return this.isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
}
