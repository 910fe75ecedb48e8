/** Stand-in for Speakerbox (not served here): speaks text through android.speech.tts.TextToSpeech. */
package com.mapzen.speakerbox;

import android.app.Application;
import android.speech.tts.TextToSpeech;

public class Speakerbox {
    private final TextToSpeech textToSpeech;
    private boolean initialized;
    private CharSequence pending;

    public Speakerbox(Application application) {
        textToSpeech = new TextToSpeech(application, status -> {
            if (status == TextToSpeech.SUCCESS) {
                initialized = true;
                if (pending != null) {
                    play(pending);
                }
                pending = null;
            }
        });
    }

    /** Speaks the text at once, replacing what is being said; text asked for before the engine is ready waits for it. */
    public void play(CharSequence text) {
        if (initialized) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            pending = text;
        }
    }
}
