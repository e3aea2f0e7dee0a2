/*
 * Callbacks for taps on an image at a position, carrying coordinates or user details.
 */
package com.fennolor.network.adapter;

import android.view.View;

public interface ClickListenerChatFirebase {

    void clickImageMapChat(View view,int position, String latitude, String longitude);

    void clickImageChat(View view,int position, String nameUser, String urlPhotoUser,String urlPhotoClick);

}
