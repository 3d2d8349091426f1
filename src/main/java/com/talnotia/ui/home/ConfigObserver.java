/*
 * Lets registered home sections be marked to rebuild on their next data update.
 */
package com.talnotia.ui.home;

public interface ConfigObserver {
  void updateConfig();
}
