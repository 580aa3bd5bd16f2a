/*
 * Configures the HTTP library to send form-encoded bodies to the server base URL plus "/", under
 * the "api/" path.
 */
package com.branetro.common.net;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

public class RequestServer implements IRequestServer {

    @Override
    public BodyType getType() {
          return BodyType.FORM;
    }

    @Override
    public String getHost() {
        return standin.server.ServerUrl.get() + "/";
    }

    @Override
    public String getPath() {
        return "api/";
    }
}
