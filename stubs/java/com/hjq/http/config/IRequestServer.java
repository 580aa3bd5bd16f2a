// Stand-in for EasyHttp's com.hjq.http.config.IRequestServer (the library is not served here):
// the host, path and body type of a server's requests.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {
    String getHost();

    String getPath();

    BodyType getType();
}
