/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): only the member
 * that the glue calls; plain body.
 */
package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

public final class AndroidAuthTokenProvider {
    public static void 뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(AndroidAuthTokenProvider tokenProvider, Provider<?> provider) {
    }
}
