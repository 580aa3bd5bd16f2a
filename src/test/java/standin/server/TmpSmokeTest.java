package standin.server;

import static org.junit.Assert.assertEquals;

import BelvaRia.BelvaRia_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TmpSmokeTest {
    @Test
    public void smoke() throws Exception {
        StandInServer s = StandInServer.shared();
        String key = BelvaRia_2.generateSignKey("0", "Android", "d", "277", "{}");
        String path = "/ZaldeviaAIBusiness/HomeMenus/GetHomeMenus";
        Request r = new Request.Builder().url(ServerUrl.get() + path)
                .addHeader("Token", BelvaRia_2.signApiRequest(path, "", key)).addHeader("DeviceFingerPrint", key).build();
        try (Response resp = new OkHttpClient().newCall(r).execute()) {
            System.out.println(resp.body().string());
            assertEquals(200, resp.code());
        }
    }
}
