/*
 * Dispatches calls made on a dynamic service proxy. Object methods run on this handler, methods
 * that the shared RomAdapter in RunCommand2 supports go to that adapter, and every other method is
 * resolved once through the Retrofit instance's serviceMethodCache and then called with a new
 * ServiceRequest. Every proxy of one Retrofit shares that cache, so the first lookup of a method
 * places a lock object in the cache, and other threads calling that method at the same time wait
 * for the one build.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {
   public final Retrofit retrofit;
   public final Class serviceClass;
   public final Object[] emptyArgs;

   public ServiceInvocationHandler(Retrofit retrofit, Class serviceClass) {
      this.retrofit = retrofit;
      this.serviceClass = serviceClass;
      this.emptyArgs = new Object[0];
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
         InstantiationException, NoSuchMethodException, InvocationTargetException {
      Class serviceClass = this.serviceClass;
      if (method.getDeclaringClass() == Object.class) {
         // Object methods such as hashCode and toString are answered by this handler instance and
         // never reach the service.
         return method.invoke(this, args);
      }
      // A call with no arguments gives null args, so the shared empty array spares later code a
      // null check.
      Object[] callArgs = args == null ? this.emptyArgs : args;
      // The adapter is asked before the cache, so a method it supports is never resolved or
      // cached.
      RomAdapter romAdapter = RunCommand2.romAdapter;
      if (romAdapter.supports(method)) {
         return romAdapter.invokeRom(proxy, serviceClass, method, callArgs);
      }
      Retrofit retrofit = this.retrofit;
      // A plain Object in the cache is a lock held by the thread that is still parsing the method.
      while (true) {
         Object cached = retrofit.serviceMethodCache.get(method);
         retrofit2.a serviceMethod;
         resolved: {
            if (cached instanceof retrofit2.a) {
               serviceMethod = (retrofit2.a) cached;
            } else {
               if (cached == null) {
                  Object lock = new Object();
                  synchronized (lock) {
                     // putIfAbsent lets only one thread install its lock. Any other thread gets
                     // back the winner's lock or the finished entry and goes on to the wait below.
                     cached = retrofit.serviceMethodCache.putIfAbsent(method, lock);
                     if (cached == null) {
                        try {
                           serviceMethod = retrofit2.a.b(retrofit, serviceClass, method);
                        } catch (Throwable e) {
                           // Removing the lock entry after a failure lets waiting threads see null
                           // and loop, and lets a later call try the build again.
                           retrofit.serviceMethodCache.remove(method);
                           throw e;
                        }
                        retrofit.serviceMethodCache.put(method, serviceMethod);
                        break resolved;
                     }
                  }
               }
               // The winner holds this same monitor for its whole build, so entering it blocks
               // until the entry is finished or removed.
               synchronized (cached) {
                  Object current = retrofit.serviceMethodCache.get(method);
                  if (current == null) {
                     // Null here means the winner's build failed and its entry was removed, so the
                     // loop starts over and this thread may build it itself.
                     continue;
                  }
                  serviceMethod = (retrofit2.a) current;
               }
            }
         }
         // The request combines fields a, b and c of the resolved object with the proxy and the
         // arguments. Whatever the call returns is what the proxy method returns.
         return serviceMethod.a(new ServiceRequest(serviceMethod.a, proxy, callArgs, serviceMethod.b, serviceMethod.c), callArgs);
      }
   }
}
