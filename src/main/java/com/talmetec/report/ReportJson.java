package com.talmetec.report;

import org.json.JSONException;
import org.json.JSONObject;

class ReportJson extends JSONObject {
    final ReportManager owner;

    /**
     * If populate throws, construction fails and no partly filled object is returned.
     */
    ReportJson(ReportManager owner) throws JSONException {
        this.owner = owner;
        // The owner's sink fills this object with its entries.
        owner.sink.populate(this);
    }
}
