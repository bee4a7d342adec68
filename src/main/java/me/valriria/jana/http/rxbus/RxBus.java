/*
 * Process-wide event bus. A single instance, created on first getDefault call, wraps a serialized
 * publish processor. post pushes any object into it, and toFlowable gives each subscriber a stream
 * filtered to one class. A subscriber only sees objects posted after it subscribes, so it must
 * call toFlowable and subscribe before the matching post.
 */
package me.valriria.jana.http.rxbus;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.SerializedSubscriber;

public class RxBus {
    private static volatile RxBus sRxBus;

    /**
     * Serialized, so post calls made concurrently from different threads reach subscribers one at
     * a time.
     */
    private final FlowableProcessor<Object> mBus = PublishProcessor.create().toSerialized();

    private RxBus() {

    }

    protected static RxBus getDefault() {
        synchronized (RxBus.class) {
            if (sRxBus == null) {
                synchronized (RxBus.class) {
                    if (sRxBus == null) {
                        sRxBus = new RxBus();
                    }
                }
            }
            return sRxBus;
        }
    }


//    保证事件处理的线程安全使用Subject的子类SerializedSubject 来处理，即调用它的toSerialized方法。

//     * PublishProcessor 发送有特性
//     * 4.1、发送事件进入Subscriber时，只会把在订阅发生的时间点之后来自原始Flowable的数据发射给Subscriber。
//     * 4.2、如果源Flowable因为发送了一个onError或onComplete事件而中止，那么这个PublishProcessor就不会发射任何数据，只是简单的向前传递这个终止通知。

    /**
     * 发送一个新事件
     *
     * @param object 发送的事件
     */
    protected void post(Object object) {
        // 调用发射
        new SerializedSubscriber<>(mBus).onNext(object);
    }


    /**
     * 返回某种类型的Flowable
     *
     * @param tClass 接收的类型
     *
     * @return Flowable<T>
     */
    protected <T> Flowable<T> toFlowable(final Class<T> tClass) {
        // 调用接收
        return mBus.ofType(tClass);
    }

    /**
     * 是否有订阅者
     */
    protected boolean hasSubscribers() {
        // Lets a caller skip posting when nobody listens, since a publish processor drops items
        // that arrive while it has no subscriber.
        return mBus.hasSubscribers();
    }
}
