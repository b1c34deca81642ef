/*
 * Callback interface with twelve methods: six are argument-free lifecycle signals, and the other
 * six carry text, a DisplayOptions entry or a BusinessModel payload. None has a default body, so
 * implementers must supply all twelve.
 */
package app.listener;

import app.model.BusinessModel;
import app.business.model.DisplayOptions;

public interface SessionListener {

    void onHeartbeat();

    void onItemAdded(DisplayOptions entry);

    void onMessageText(String text);

    void onPayloadA(BusinessModel businessModel);

    void onPayloadB(BusinessModel businessModel);

    void onRefresh();

    void onReset();

    void onStart();

    void onStop();

    void onTextChanged(String text);

    void onTitleChanged(String text);

    void onVisible();
}
