/*
 * Shows one of three bundled text assets in a single TextView. getInstance puts a type code into
 * the intent extra "PARAM_KEY_1". onCreate binds the views through ButterKnife and reads that
 * code, defaulting to PRIVACY_POLICY. getFileToString then reads the matching asset on a new
 * thread and hands the joined text to updateUI on the main thread. The views must be bound before
 * the read starts, because the result is written straight into tvReadMe.
 */
package me.valriria.jana.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import me.valriria.jana.R;

public class ReadMeActivity extends ComponentActivity {

    /**
     * Type codes carried in the intent extra; the switch in getFileToString maps each one to its
     * own asset file.
     */
    public static final int PRIVACY_POLICY = 1001;
    public static final int THE_TERMS_OF_SERVICE = 1002;
    public static final int USER_AGREEMENT = 1003;
    @BindView(R.id.tv_read_me)
    TextView tvReadMe;

    /**
     * Starts the activity from the caller with the given code; any int other than the three
     * constants reaches the switch's default branch.
     */
    public static void getInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, ReadMeActivity.class);
        intent.putExtra("PARAM_KEY_1", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_me);
        // Binding has to come before getFileToString, since updateUI writes into tvReadMe.
        ButterKnife.bind(this);
        getFileToString(getIntent().getIntExtra("PARAM_KEY_1", PRIVACY_POLICY));
    }

    private void updateUI(String text) {
        tvReadMe.setText(text);
    }

    private void getFileToString(final int type) {
            Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                    InputStream in = null;
                    switch (type){
                        case PRIVACY_POLICY:
                            in = getAssets().open("PrivacyPolicy.txt");
                            break;
                        case THE_TERMS_OF_SERVICE:
                            in = getAssets().open("TheTermsOfService.txt");
                            break;
                        case USER_AGREEMENT:
                            in = getAssets().open("UserAgreement.txt");
                            break;
                        default:
                            break;
                    }
                    BufferedReader bf = new BufferedReader(new InputStreamReader(in));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // readLine strips each line terminator, so "\r\n" is appended after every
                    // line, including the last; a file "a\nb" becomes "a\r\nb\r\n".
                    while ((line = bf.readLine()) != null) {
                        sb.append(line+"\r\n");
                    }
                    bf.close();
                    // The whole text arrives as one onNext value; no completion signal is emitted
                    // here.
                    emitter.onNext(sb.toString());
                }
            });
            DisposableObserver<String> observer = new DisposableObserver<String>() {
                @Override
                public void onNext(String s) {
                    updateUI(s);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };

            // subscribeOn moves the asset read off the main thread, and observeOn brings onNext
            // back to the main thread, where tvReadMe may be changed.
            observable = observable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());

            // Nothing is read until this subscription; the create block runs only now.
            observable.subscribe(observer);
    }
}
