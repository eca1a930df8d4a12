/*
 * Defers a call into AudioSource: the constructor stores a callback, a boolean and a selector, and
 * run hands the callback and boolean to one of two static AudioSource methods.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final class CallbackRunnable implements Runnable {
    public final int selector;
    public final AudioSource.AudioSourceCallback tag;
    public final boolean content;

    public CallbackRunnable(AudioSource.AudioSourceCallback tag, boolean content, int selector) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final void run() {
        // Only selector 0 takes the first method; every other value, such as 1 or -1, takes the
        // default one.
        switch (selector) {
            case 0:
                AudioSource.뎡땣땮땻둔땀딨뎸됴뎨땮듽뒼따땠듬돰듟뒉돤뒹딄딟땠돶딜딤듔드돵땃뎹듽딅둔땹듔딽듟뒛듌뎰돛든돼뎨딝돝되딠듟된돶뒋뎸뒉둔되뎬됨뒾될땩딐땀됐듼돛뒛땹딜딄뎨딹듰딜뎨듻땍딠뎸딤뒨땝듰따듐딄딤땯땮딹됨땨땧뒹땧됩땻땬듟뒹뒷돼될땐뎸도돰딨돵듟득뎽뒨듸뒘따뒛뒝뒙땐뎬돵뎰디딜땝됨두(tag, content);
                return;
            default:
                AudioSource.뎨돸뒘둬땭돳땵돶됴듰뒼땐땋듨뒛돶둘땥땨뒨둔땲딠되뎨듻들딌둣땰도뒾딜둑땲뒐돛뎸딝땩딎듸뎹뒋듬딜땭뒛듟둬됫땔딎뒐땬뒙뒙딸돷딹돸돵딁땬땍듬득땅땫듸땍땝딀듨둡득뒀둡돶딽도뒤땐듰뎹딄뒙도돼뎰뒋뎻땸땲땸돨땨돰듻드둠돵뒼땤딠둘둔됩딁뒻땪땹돠뒷뒵되뎽뒋돨듼땸될땩돨돶땪돳돷땁딎(tag, content);
                return;
        }
    }
}
