package com.unity3d.scar.adapter.common;

import ads.AdRequest2;

import text.StringFormatter;

public final class a_2 extends h {
    public a_2(Enum errorCode, String message, Object[] params) {
        super(errorCode, message, params);
    }

    /**
     * Builds an AD_NOT_LOADED_ERROR whose params are the placement id, the request id and the
     * message, in that order.
     */
    public static a_2 a(AdRequest2 adRequest) {
        String message = StringFormatter.concat("Cannot show ad that is not loaded for placement ", adRequest.placementId);
        return new a_2(b_2.AD_NOT_LOADED_ERROR, message, new Object[]{adRequest.placementId, adRequest.requestId, message});
    }

    @Override
    public final String getDomain() {
        // Every error of this type reports the "GMA" domain.
        return "GMA";
    }
}
