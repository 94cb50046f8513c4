/*
 * Callback contract that delivers a FastTrackResponse to a BaseView implementer.
 */
package app.fasttrack;

import base.BaseView;

import dumo.com.digitalbank.fasttrack.models.FastTrackResponse;

public interface FastTrackCallback extends BaseView {
    void onFastTrackResponse(FastTrackResponse fastTrackResponse);
}
