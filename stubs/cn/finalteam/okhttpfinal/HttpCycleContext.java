// Stand-in for OkHttpFinal (cn.finalteam:okhttpfinal): the owner of a request, identified by a task key.
package cn.finalteam.okhttpfinal;

public interface HttpCycleContext {
    String getHttpTaskKey();
}
