/*
 * Encodes a latitude/longitude pair as a geohash and then scrambles each character with a checksum
 * of the SDK seed number. create turns a character count into five bits per character; the
 * constructor halves the longitude and latitude ranges in turn, recording one bit per halving;
 * toBase32 reads the bits five at a time from the top of the long.
 */
package com.fennono.mobile.device.geo;

import com.fennono.mobile.request.SdkConfig;

import java.util.Arrays;

public final class GeoHash {
  private static final char[] BASE32_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
  private long bits = 0L;
  private byte bitCount = 0;
  private BoundingBox bounds;

  private GeoHash(double latitude, double longitude, int bitsAccuracy) {
    bitsAccuracy = Math.min(bitsAccuracy, 64);
    // Bits alternate starting with longitude, so 5 bits hold three longitude and two latitude
    // halvings; each bisect narrows its range array in place.
    boolean addToLongitudeFirst = true;
    double[] latitudeRange = new double[]{-90.0D, 90.0D};
    double[] longitudeRange = new double[]{-180.0D, 180.0D};

    while(bitCount < bitsAccuracy) {
      if(addToLongitudeFirst) {
        this.bisect(longitude, longitudeRange);
      } else {
        this.bisect(latitude, latitudeRange);
      }

      addToLongitudeFirst = !addToLongitudeFirst;
    }

    setBounds(this, latitudeRange, longitudeRange);
    // Left-aligns the bits so the first halving sits in bit 63, where toBase32 starts reading;
    // e.g. 10 bits are shifted left by 54.
    bits <<= 64 - bitsAccuracy;
  }

  /**
   * 生成base32的id
   */
  public static String encode(double lat, double lon, int bitsAccuracy) {
    String baseString = geohashOf(lat, lon, bitsAccuracy);
    // Empty only when no character was produced, e.g. for a precision of zero or less.
    if (baseString.length() == 0) {
      return null;
    }
    int checkMark = checksum(SdkConfig.getInstance().getSeedNumber());
    StringBuilder stringBuilder = new StringBuilder();
    // 每个字符在字母表中的下标与校验值异或后替换
    for (char c : baseString.toCharArray()) {
      // binarySearch needs a sorted alphabet, which BASE32_CHARS is; with a checksum in 0..31, the
      // XOR of two values in 0..31 stays inside the array.
      stringBuilder.append(BASE32_CHARS[checkMark ^ Arrays.binarySearch(BASE32_CHARS, c)]);
    }
    return stringBuilder.toString();
  }

  /**
   * Sums the decimal digits and keeps the sum modulo 32, e.g. 99999 gives 45 % 32 = 13;
   * non-numeric text makes Integer.valueOf throw NumberFormatException.
   */
  private static int checksum(String number) {
    int num = Integer.valueOf(number);
    int checksum = 0;
    while (num != 0) {
      checksum += num % 10;
      num /= 10;
    }
    return checksum % 32;
  }

  private void appendZeroBit() {
    ++bitCount;
    bits <<= 1;
  }

  private void appendOneBit() {
    ++bitCount;
    bits <<= 1;
    bits = bits | 1;
  }

  private void bisect(double latOrLng, double[] latOrLngRange) {
    double mid = (latOrLngRange[0] + latOrLngRange[1]) / 2.0D;
    if(latOrLng >= mid) {
      appendOneBit();
      latOrLngRange[0] = mid;
    } else {
      appendZeroBit();
      latOrLngRange[1] = mid;
    }
  }

  private static void setBounds(GeoHash self, double[] latitudeRange, double[] longitudeRange) {
    self.bounds = new BoundingBox(new LatLng2(latitudeRange[0], longitudeRange[0]), new LatLng2(latitudeRange[1], longitudeRange[1]));
  }

  private static String geohashOf(double latitude, double longitude, int bitsAccuracy) {
    return create(latitude, longitude, bitsAccuracy).toBase32();
  }

  private static GeoHash create(double lat, double lng, int precisionBase32) {
    if(precisionBase32 > 12) {
      throw new IllegalArgumentException("A geohash can only be 12 character long.");
    } else {
      int bitsAccuracy = precisionBase32 * 5 <= 60?precisionBase32 * 5:60;
      return new GeoHash(lat, lng, bitsAccuracy);
    }
  }

  private String toBase32() {
    if(this.bitCount % 5 != 0) {
      throw new IllegalStateException("Cannot convert a geohash to base32 if the precision is not a multiple of 5.");
    } else {
      long staticBits = this.bits;
      StringBuilder buf = new StringBuilder();
      int base32CharCount = (int)Math.ceil(this.bitCount / 5.0D);

      for(int i = 0; i < base32CharCount; ++i) {
        // The mask keeps only the top five bits and >>> 59 moves them down to an index in 0..31;
        // the following left shift brings up the next group.
        buf.append(BASE32_CHARS[(int) ((staticBits & -576460752303423488L) >>> 59)]);
        staticBits <<= 5;
      }
      return buf.toString();
    }
  }

  public boolean equals(Object obj) {
    return obj == this?true:(!(obj instanceof GeoHash)?false:((GeoHash)obj).bitCount != this.bitCount?false:((GeoHash)obj).bits == this.bits);
  }

  public int hashCode() {
    int result = 17;
    result = 31 * result + (int)(this.bits ^ this.bits >>> 32);
    result = 31 * result + this.bitCount;
    return result;
  }
}
