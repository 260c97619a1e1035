/*
 * Wraps a downstream RxJava Observer. Subscription and completion pass straight through. Each
 * non-null upstream value is replaced by a new AccountConfig(0), and an upstream error is turned
 * into that same value followed by completion.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ResponseObserverWrapper implements Observer {
    public final Observer observer;

    public ResponseObserverWrapper(Observer observer) {
        this.observer = observer;
    }

    @Override
    public final void onComplete() {
        this.observer.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        // A non-null error never reaches downstream onError: downstream gets AccountConfig(0) and
        // then onComplete. A null error, or an exception thrown by downstream onNext, goes to
        // onError instead. If that call also throws, throwIfFatal rethrows fatal errors and the
        // rest are combined for RxJavaPlugins.onError.
        Observer observer = this.observer;
        try {
            if (th == null) {
                throw new NullPointerException("error == null");
            }
            observer.onNext(new AccountConfig(0));
        } catch (Throwable th2) {
            try {
                observer.onError(th2);
                return;
            } catch (Throwable th3) {
                Exceptions.throwIfFatal(th3);
                RxJavaPlugins.onError(new CompositeException(th2, th3));
                return;
            }
        }
        observer.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.observer.onSubscribe(disposable);
    }

    @Override
    public final void onNext(Object obj) {
        NetworkResponse networkResponse = (NetworkResponse) obj;
        // A null response is only reported and emits nothing. A non-null response's contents are
        // never read.
        if (networkResponse == null) {
            ErrorLogger.report("response == null");
        } else {
            AccountConfig response = new AccountConfig(0);
            this.observer.onNext(response);
        }
    }
}
