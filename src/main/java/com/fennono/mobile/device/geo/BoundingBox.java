/*
 * Stores a latitude/longitude rectangle that compares by value: the constructors sort each
 * coordinate pair into minimum and maximum, and equals and hashCode use those four sorted fields,
 * so boxes built from opposite corners in either order are equal.
 */
package com.fennono.mobile.device.geo;

import java.io.Serializable;

public class BoundingBox implements Serializable {
  private double minLng;
  private double maxLng;
  private double minLat;
  private double maxLat;

  /**
   * Latitudes come first, then longitudes; e.g. latA 10 and latB -5 give minLat -5 and maxLat 10.
   */
  private BoundingBox(double latA, double latB, double lngA, double lngB) {
    this.minLng = Math.min(lngA, lngB);
    this.maxLng = Math.max(lngA, lngB);
    this.minLat = Math.min(latA, latB);
    this.maxLat = Math.max(latA, latB);
  }

  BoundingBox(LatLng2 a, LatLng2 b) {
    this(a.getLatitude(), b.getLatitude(), a.getLongitude(), b.getLongitude());
  }

  private static int hashDouble(double value) {
    long f = Double.doubleToLongBits(value);

    return (int)(f ^ f >>> 32);
  }

  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else if(!(obj instanceof BoundingBox)) {
      return false;
    } else {
      BoundingBox other = (BoundingBox)obj;
      return this.minLat == other.minLat && this.minLng == other.minLng && this.maxLat == other.maxLat && this.maxLng == other.maxLng;
    }
  }

  public int hashCode() {
    byte result = 17;
    int result1 = result * 37 + hashDouble(this.minLat);
    result1 = result1 * 37 + hashDouble(this.maxLat);
    result1 = result1 * 37 + hashDouble(this.minLng);
    result1 = result1 * 37 + hashDouble(this.maxLng);
    return result1;
  }
}
