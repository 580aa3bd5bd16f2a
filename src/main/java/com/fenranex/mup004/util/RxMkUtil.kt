/*
 * Runs an RxJava Observable with its work on the IO scheduler and its results delivered on the
 * Android main thread. runRxLambada builds an Observer from four lambdas and hands it to runRx, so
 * both paths schedule alike.
 */
package com.fenranex.mup004.util

import android.util.Log
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <T : Any> runRx(observable: Observable<T>, obj: Observer<T>) {
    // subscribeOn moves the upstream work to the IO pool; observeOn hands every event to the main
    // thread.
    observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(obj)
}

fun <T : Any> runRxLambada(
        observable: Observable<T>,
        sub: (Disposable) -> Unit,
        next: (T) -> Unit,
        error: (Throwable) -> Unit,
        completed: () -> Unit = { Log.e("completed", "completed") }
) {
    val observer = object : Observer<T> {
        override fun onSubscribe(d: Disposable) {
            // The Disposable is passed out so the caller can cancel the subscription, for example
            // when a screen closes.
            sub.invoke(d)
        }

        override fun onNext(t: T) {
            next.invoke(t)
        }

        override fun onError(e: Throwable) {
            error.invoke(e)
        }

        override fun onComplete() {
            completed.invoke()
        }
    }
    runRx(observable, observer)
}
