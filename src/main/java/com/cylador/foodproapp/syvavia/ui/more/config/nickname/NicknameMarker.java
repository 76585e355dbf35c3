/*
 * Empty interface that NicknameHiltFragment casts its generated component to.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.nickname;

public interface NicknameMarker {
}
