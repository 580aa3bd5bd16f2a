package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * The endpoints of the AI photo tools (com.zaldevia.*): the skin colour test and its try-colours,
 * the face-shape, body-shape and skin-type tests, the ID photo (sizes, background colours,
 * matting, hairstyle and outfit transfer), the hairstyle and clothing try-ons, matting, the
 * cartoon and the makeup transfer, the reports they leave (User.reports: type 0 face, 1 skin
 * colour, 3 skin type, 5 body) and the free tries (ReportTry). The AI behind them can't be had
 * here: each analysis is answered plainly from the uploaded picture, its size and its colours
 * (a warm or cool, light or deep mean colour gives the colour season; the picture's proportions
 * the face shape; the measurements the body shape; the answers and the picture's brightness the
 * skin type). Each kept picture is served under /files/ as it was uploaded (JPEG, PNG or the
 * app's WebP), and each result picture is made from the uploaded one by a plain rule: the cut-out
 * keeps the pixels that differ from the picture's border colour (the background), the cartoon
 * posterizes it, the copied look and the ID photo's hairstyles and outfits recolour it. VIP
 * hairstyles and outfits of the ID photo are refused to users who are not VIP, and each user has
 * one free try. The package of result pages that the home screen downloads is zipped from the
 * app's own pages.
 */
final class AiToolsEndpoints implements Endpoints {

    static final int REPORT_FACE = 0;
    static final int REPORT_SKIN_COLOUR = 1;
    static final int REPORT_SKIN_TYPE = 3;
    static final int REPORT_BODY = 5;
    /** The free tries a user starts with. */
    static final int FREE_TRIES = 1;
    /** The result pages' package version: newer than the 4230 the app assumes before its first download. */
    static final int PAGES_VERSION = 4241;
    /** The result pages that the package carries (the app's own copies, run from the project folder). */
    static final Path PAGES = Paths.get("src", "main", "assets", "web");

    /** What the server keeps of an uploaded picture. */
    static final class Picture {
        final String name;
        final int width;
        final int height;
        /** Mean colour of the middle of the picture, 0xRRGGBB (grey when it can't be read). */
        final int meanRgb;

        Picture(String name, int width, int height, int meanRgb) {
            this.name = name;
            this.width = width;
            this.height = height;
            this.meanRgb = meanRgb;
        }

        int red() {
            return meanRgb >> 16 & 0xff;
        }

        int green() {
            return meanRgb >> 8 & 0xff;
        }

        int blue() {
            return meanRgb & 0xff;
        }

        /** 0..255 */
        int brightness() {
            return (red() * 299 + green() * 587 + blue() * 114) / 1000;
        }

        boolean warm() {
            return red() >= blue();
        }

        /** The colour season: 0 spring (warm, light), 1 summer (cool, light), 2 autumn (warm, deep), 3 winter (cool, deep). */
        int season() {
            boolean light = brightness() >= 128;
            return warm() ? (light ? 0 : 2) : (light ? 1 : 3);
        }

        /** Height over width. */
        double ratio() {
            return width == 0 ? 1.3 : (double) height / width;
        }
    }

    /** A picture served under /files/: its bytes as uploaded or made. */
    static final class Kept {
        final String contentType;
        final byte[] bytes;

        Kept(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The part's state on the server. */
    static final class AiState {
        final Map<String, Picture> pictures = new HashMap<>();
        /** Uploaded and made pictures by name, served under /files/. */
        final Map<String, Kept> files = new HashMap<>();
        final Map<Long, Integer> tries = new HashMap<>();
        final Map<String, JsonObject> shares = new HashMap<>();
        final Map<String, String> queues = new HashMap<>();
    }

    static final String[] SEASONS = {"春季型", "夏季型", "秋季型", "冬季型"};
    static final String[][] LIPSTICKS = {
            {"#F2746B", "珊瑚橘"}, {"#E25D7E", "玫瑰粉"}, {"#B5473A", "砖红"}, {"#A3123A", "正红"}};
    static final String[][] BLUSHES = {
            {"#F6A38E", "蜜桃"}, {"#F0A6C0", "樱花粉"}, {"#D9825B", "焦糖"}, {"#D66A9A", "莓果"}};
    static final String[][] HAIRS = {
            {"#A0693A", "蜂蜜棕"}, {"#6B5A55", "灰棕"}, {"#5A3420", "巧克力"}, {"#1F1B1E", "自然黑"}};
    static final String[][] COLLARS = {
            {"#FFD8A8", "杏色"}, {"#B7C7E8", "雾蓝"}, {"#8A6A3D", "驼色"}, {"#1D3A6E", "藏青"}};
    static final String[] FACE_SHAPES = {"圆脸", "鹅蛋脸", "长脸"};

    private final ServerState state;
    private Router router;

    AiToolsEndpoints(ServerState state) {
        this.state = state;
    }

    private AiState ai() {
        return state.part(AiState.class, AiState::new);
    }

    @Override
    public void register(Router r) {
        router = r;
        // shared by the tests and try-ons: the picture to analyse
        r.post("FaceAnalyzeApi/upload", this::upload);
        r.post("CommonApi/tmpFile", this::upload);
        // reports and free tries
        r.get("ZaldeviaAIBusiness/Report/FindByUId", this::latestReport);
        r.get("UserApi/App/ReportTry/Count", this::tryCount);
        r.post("UserApi/App/ReportTry/Consume", this::consumeTry);
        // skin colour
        r.get("ZaldeviaAIBusiness/MakeupResultNew/FindMakeup", this::tryColours);
        r.get("ZaldeviaAIBusiness/MakeupResultNew/FindMakeup_new", this::tryColours);
        r.post("ZaldeviaAIBusiness/Report/uploadLabImage", this::labImage);
        r.get("ZaldeviaAIBusiness/Report/FindLabImage", this::findLabImage);
        r.post("ImageMattingTool/MattingImgWithAuth", req -> Reply.ok(single("matting_image", cutOut(stored(req)))));
        // face shape
        r.get("FaceAnalyzeApi/result", this::faceShape);
        // body shape
        r.get("FaceAnalyzeApi/pose", this::bodyPose);
        r.get("FaceAnalyzeApi/body_check_type", this::bodyType);
        // skin type
        r.get("ZaldeviaAIBusiness/SkinTexQuestion/Query", this::questions);
        r.post("ZaldeviaAIBusiness/SkinTexQuestion/Answer", this::skinType);
        // ID photo
        r.get("PhotoAIBusiness/Category/GetPageListByName", this::photoCategories);
        r.get("PhotoAIBusiness/Photo/GetPageListByName", this::photoSizes);
        r.get("PhotoAIBusiness/Photo/GetColor", this::photoColours);
        r.post("PhotoAiGraph/HumanImageMatting", this::photoMatting);
        r.post("HumanImageMatting/SuperClean", this::photoMatting);
        r.get("IdPhotoTransfer/AppHairStyles", req -> Reply.ok(styleGroups("HairStyles")));
        r.get("IdPhotoTransfer/AppWears", req -> Reply.ok(styleGroups("Wears")));
        r.post("IdPhotoTransfer/UploadImage", this::transferUpload);
        r.get("IdPhotoTransfer/PreTransferHair", req -> queueTransfer(req, "srcImageName", "hairStyleID", "HairStyles"));
        r.get("IdPhotoTransfer/PreTransferWear", req -> queueTransfer(req, "modelImageName", "wearStyleID", "Wears"));
        r.get("IdPhotoTransfer/TransferHairStream", this::transferStream);
        r.get("IdPhotoTransfer/TransferWearStream", this::transferStream);
        // hairstyle and clothing try-ons, cartoon
        r.post("HairStyleTransferV3/AlignImage", this::alignHair);
        r.post("WearStyleTransfer/UploadAppImage", this::clothingModel);
        r.post("ZaldeviaAiGraph/StyleTransfer", this::cartoon);
        // matting
        r.post("ImageMattingTool/UserLogin", this::mattingLogin);
        // makeup transfer
        r.post("ZaldeviaAiGraph/TransferMakeup/PrepareMakeup", this::prepareMakeup);
        r.post("ZaldeviaAiGraph/TransferMakeup/DoTransferMakeup", this::transferMakeup);
        r.post("ZaldeviaAiGraph/TransferMakeup/ShareInfo", this::shareMakeup);
        // the result pages' package, which the home screen downloads and unzips (HomeActBImpl.upDateHtml)
        r.get("CommonApi/Api/LatestAppVersion", this::latestPages);
        r.get("CommonApi/Api/HtmlPackage/dist.zip", req -> Reply.bytes("application/zip", pagesZip())).unsignedAllowed();
    }

    // ---- pictures ----

    /**
     * Reads the picture (any image the JDK can decode, and WebP); a picture it can't read counts
     * as 0 x 0 and grey. The mean colour leaves out transparent pixels (a cut-out's background).
     */
    static Picture analyse(String name, byte[] bytes) {
        BufferedImage image = decode(bytes);
        if (image == null) {
            return new Picture(name, 0, 0, 0x808080);
        }
        int w = image.getWidth(), h = image.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = h / 4; y < h * 3 / 4; y++) {
            for (int x = w / 4; x < w * 3 / 4; x++) {
                int argb = image.getRGB(x, y);
                if ((argb >>> 24) >= 128) {
                    r += argb >> 16 & 0xff;
                    g += argb >> 8 & 0xff;
                    b += argb & 0xff;
                    n++;
                }
            }
        }
        int mean = n == 0 ? 0x808080 : (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        return new Picture(name, w, h, mean);
    }

    /** The picture decoded (WebP through the served TwelveMonkeys reader), or null when it is none. */
    static BufferedImage decode(byte[] bytes) {
        try {
            if (isWebp(bytes)) {
                javax.imageio.ImageReader reader = new com.twelvemonkeys.imageio.plugins.webp.WebPImageReaderSpi().createReaderInstance();
                try (javax.imageio.stream.ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes))) {
                    reader.setInput(in);
                    return reader.read(0);
                } finally {
                    reader.dispose();
                }
            }
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException | RuntimeException unreadable) {
            return null;
        }
    }

    private static boolean isWebp(byte[] b) {
        return b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P';
    }

    /** The type and file extension of the picture's bytes. */
    private static String[] format(byte[] b) {
        if (isWebp(b)) {
            return new String[]{"image/webp", "webp"};
        }
        if (b.length > 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new String[]{"image/png", "png"};
        }
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return new String[]{"image/gif", "gif"};
        }
        return new String[]{"image/jpeg", "jpg"};
    }

    /** The request's picture (its first uploaded file), kept and served under a new name; 400 without one. */
    private Picture stored(Req req) {
        Req.Upload upload = req.uploads().isEmpty() ? null : req.uploads().values().iterator().next();
        if (upload == null || upload.bytes.length == 0) {
            throw new Fail(400, "请上传图片");
        }
        String[] format = format(upload.bytes);
        String name = "ai_" + state.nextId() + "." + format[1];
        Picture picture = analyse(name, upload.bytes);
        ai().pictures.put(name, picture);
        ai().files.put(name, new Kept(format[0], upload.bytes));
        return picture;
    }

    private Picture picture(String name) {
        if (name == null) {
            throw new Fail(400, "缺少图片");
        }
        Picture picture = ai().pictures.get(name.substring(name.lastIndexOf('/') + 1));
        if (picture == null) {
            throw new Fail(404, "图片不存在");
        }
        return picture;
    }

    /** The address of a kept picture, served as it was uploaded. */
    private String url(Picture p) {
        return state.url() + "/files/" + p.name;
    }

    /** The kept picture decoded; 400 when it is not a picture. */
    private BufferedImage image(Picture p) {
        BufferedImage image = decode(ai().files.get(p.name).bytes);
        if (image == null) {
            throw new Fail(400, "无法识别照片");
        }
        return image;
    }

    /** Keeps a result picture made from a kept one under kind_name.png; its address. */
    private String keep(String kind, Picture of, BufferedImage result) {
        String name = kind + "_" + of.name.substring(0, of.name.lastIndexOf('.')) + ".png";
        ai().files.put(name, new Kept("image/png", png(result)));
        return state.url() + "/files/" + name;
    }

    /** The picture kept or made under this /files/ path, as it is served; null when there is none (a placeholder then). */
    static Reply served(ServerState state, String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        Kept kept;
        synchronized (state) {
            kept = state.part(AiState.class, AiState::new).files.get(name);
        }
        return kept == null ? null : Reply.bytes(kept.contentType, kept.bytes);
    }

    // ---- the plain rules that make the result pictures ----

    /** The colour distance (sum over the channels) past which a pixel differs from the background. */
    static final int CUT = 48;

    /**
     * The person: each pixel that differs from the background, the mean colour of the picture's
     * outermost rows and columns, by more than CUT; transparent pixels are background.
     */
    static boolean[] foreground(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int c = image.getRGB(x, y);
                r += c >> 16 & 0xff; g += c >> 8 & 0xff; b += c & 0xff; n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int c = image.getRGB(x, y);
                r += c >> 16 & 0xff; g += c >> 8 & 0xff; b += c & 0xff; n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        boolean[] person = new boolean[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = image.getRGB(x, y);
                int d = Math.abs((c >> 16 & 0xff) - br) + Math.abs((c >> 8 & 0xff) - bg) + Math.abs((c & 0xff) - bb);
                person[y * w + x] = (c >>> 24) >= 128 && d > CUT;
            }
        }
        return person;
    }

    /** The picture with its background made transparent (a PNG kept as matting_...); its address. */
    private String cutOut(Picture p) {
        BufferedImage image = image(p);
        boolean[] person = foreground(image);
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out.setRGB(x, y, person[y * w + x] ? image.getRGB(x, y) | 0xff000000 : 0);
            }
        }
        return keep("matting", p, out);
    }

    /** The picture's colours moved by the given share (0..1) toward rgb, where mask is set (everywhere when mask is null). */
    static BufferedImage recoloured(BufferedImage image, boolean[] mask, int rgb, float share) {
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = image.getRGB(x, y);
                if (mask == null || mask[y * w + x]) {
                    c = c & 0xff000000 | mix(c >> 16 & 0xff, rgb >> 16 & 0xff, share) << 16
                            | mix(c >> 8 & 0xff, rgb >> 8 & 0xff, share) << 8 | mix(c & 0xff, rgb & 0xff, share);
                }
                out.setRGB(x, y, c);
            }
        }
        return out;
    }

    private static int mix(int from, int to, float share) {
        return Math.round(from + (to - from) * share);
    }

    /** The picture posterized: each channel rounded to one of four levels. */
    static BufferedImage posterized(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = image.getRGB(x, y);
                out.setRGB(x, y, c & 0xff000000 | level(c >> 16 & 0xff) << 16 | level(c >> 8 & 0xff) << 8 | level(c & 0xff));
            }
        }
        return out;
    }

    private static int level(int v) {
        return Math.min(255, (v + 42) / 85 * 85);
    }

    private static Map<String, Object> single(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static String hex(int rgb) {
        return String.format("#%06X", rgb & 0xffffff);
    }

    /** POST FaceAnalyzeApi/upload, CommonApi/tmpFile (a file): keeps the picture; its name and address. */
    private Reply upload(Req req) {
        Picture p = stored(req);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("filename", p.name);
        d.put("path", url(p));
        d.put("width", p.width);
        d.put("height", p.height);
        return Reply.ok(d);
    }

    // ---- reports and tries ----

    private boolean vip(User me) {
        return me.vipUntil > state.now();
    }

    private User.Report newReport(User me, int type, Map<String, Object> data) {
        User.Report report = new User.Report(state.nextId(), type, state.now());
        report.data.putAll(data);
        me.reports.add(report);
        return report;
    }

    /** GET ZaldeviaAIBusiness/Report/FindByUId (uid, token: encrypted; type): the newest report of the type, or no data. */
    private Reply latestReport(Req req) {
        User me = state.requireUser(req, "uid", "token");
        int type = req.intParam("type", -1);
        User.Report newest = null;
        for (User.Report r : me.reports) {
            if (r.type == type) {
                newest = r;
            }
        }
        Map<String, Object> row = null;
        if (newest != null) {
            row = new LinkedHashMap<>(newest.data);
            row.put("id", newest.id);
            row.put("type", newest.type);
            row.put("visible", vip(me) ? 1 : 0);
            row.put("version", String.valueOf(newest.data.getOrDefault("version", "1")));
            row.put("createTime", ServerState.time(newest.createdAt));
        }
        return Reply.ok(single("data", row));
    }

    /** GET UserApi/App/ReportTry/Count (uid, deviceToken: encrypted): the free tries left. */
    private Reply tryCount(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        return Reply.ok(single("TryCount", ai().tries.getOrDefault(me.uid, FREE_TRIES)));
    }

    /** POST UserApi/App/ReportTry/Consume (uid, deviceToken: encrypted): spends one free try; fails with none left. */
    private Reply consumeTry(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        int left = ai().tries.getOrDefault(me.uid, FREE_TRIES);
        if (left <= 0) {
            throw new Fail(400, "试用次数已用完");
        }
        ai().tries.put(me.uid, left - 1);
        return Reply.ok(single("TryCount", left - 1));
    }

    // ---- skin colour ----

    /**
     * GET ZaldeviaAIBusiness/MakeupResultNew/FindMakeup(_new) (id: the colour season the result
     * page names, 0..3 in order spring, summer, autumn, winter): the lipstick, blush, hair and
     * outfit colours that suit it, as JSON text.
     */
    private Reply tryColours(Req req) {
        int season = Math.floorMod(req.intParam("id", 0), 4);
        JsonObject colours = new JsonObject();
        colours.add("lipsticks", colourList(LIPSTICKS, season));
        colours.add("blushs", colourList(BLUSHES, season));
        colours.add("hairs", colourList(HAIRS, season));
        colours.add("collars", colourList(COLLARS, season));
        return Reply.ok(single("data", colours.toString()));
    }

    /** The season's own colour first, then the others. */
    private static JsonArray colourList(String[][] table, int season) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < table.length; i++) {
            String[] c = table[(season + i) % table.length];
            JsonObject o = new JsonObject();
            o.addProperty("color", c[0]);
            o.addProperty("name", c[1]);
            list.add(o);
        }
        return list;
    }

    /**
     * POST ZaldeviaAIBusiness/Report/uploadLabImage (id: the report the result page named, a
     * file): the lab picture of the skin colour report, made if it is not there yet, with the
     * season read from the picture.
     */
    private Reply labImage(Req req) {
        User me = state.requireUser(req);
        long id = req.longParam("id", 0);
        Picture p = stored(req);
        User.Report report = null;
        for (User.Report r : me.reports) {
            if (r.id == id) {
                report = r;
            }
        }
        if (report == null) {
            report = newReport(me, REPORT_SKIN_COLOUR, new LinkedHashMap<>());
        }
        report.data.put("season", p.season());
        report.data.put("seasonName", SEASONS[p.season()]);
        report.data.put("skinColor", hex(p.meanRgb));
        report.data.put("alphaImageUrl", url(p));
        report.data.put("htmlUrl", "checkcolor2_result_3.html");
        return Reply.ok(single("id", report.id));
    }

    /** GET ZaldeviaAIBusiness/Report/FindLabImage (id): the report's lab picture. */
    private Reply findLabImage(Req req) {
        User me = state.requireUser(req);
        long id = req.longParam("id", 0);
        for (User.Report r : me.reports) {
            if (r.id == id) {
                Map<String, Object> row = new LinkedHashMap<>(r.data);
                row.put("id", r.id);
                return Reply.ok(single("data", row));
            }
        }
        throw new Fail(404, "报告不存在");
    }

    // ---- face shape ----

    /**
     * GET FaceAnalyzeApi/result (filename): the face shape of a kept picture, from its
     * proportions (wide: round, tall: long, else oval); the face report is made with it.
     */
    private Reply faceShape(Req req) {
        Picture p = picture(req.param("filename"));
        double ratio = p.ratio();
        String shape = FACE_SHAPES[ratio < 1.15 ? 0 : ratio > 1.5 ? 2 : 1];
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("filename", p.name);
        d.put("faceShape", shape);
        d.put("skinColor", hex(p.meanRgb));
        d.put("width", p.width);
        d.put("height", p.height);
        if (req.tokenUser != null) {
            d.put("reportId", newReport(req.tokenUser, REPORT_FACE, d).id);
        }
        return Reply.ok(d);
    }

    // ---- body shape ----

    /**
     * GET FaceAnalyzeApi/pose (filepath): the widths (cm) of shoulders, chest, waist and hips
     * of the full-body picture, in proportion to its width against its height.
     */
    private Reply bodyPose(Req req) {
        Picture p = picture(req.param("filepath"));
        double breadth = p.width == 0 ? 0.6 : Math.max(0.3, Math.min(1.0, (double) p.width / p.height));
        float shoulder = (float) Math.round(30 + 20 * breadth);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("shoulder_width", shoulder);
        d.put("chest_width", Math.round(shoulder * 0.85f));
        d.put("waist_width", Math.round(shoulder * 0.7f));
        d.put("hip_width", Math.round(shoulder * 0.95f));
        d.put("landmarks", new ArrayList<>());
        return Reply.ok(d);
    }

    /**
     * GET FaceAnalyzeApi/body_check_type (gender, shoulder_width, chest_width, waist_width,
     * hip_width): the body shape of the measurements (X hourglass, V inverted triangle, A pear,
     * O apple, H straight); the body report is made with it.
     */
    private Reply bodyType(Req req) {
        int shoulder = req.intParam("shoulder_width", 0);
        int chest = req.intParam("chest_width", 0);
        int waist = req.intParam("waist_width", 0);
        int hip = req.intParam("hip_width", 0);
        if (shoulder <= 0 || waist <= 0 || hip <= 0) {
            throw new Fail(400, "请填写完整的身体数据");
        }
        String type;
        if (waist >= hip && waist >= shoulder) {
            type = "O";
        } else if (shoulder > hip * 1.05) {
            type = "V";
        } else if (hip > shoulder * 1.05) {
            type = "A";
        } else if (waist < Math.min(shoulder, hip) * 0.75) {
            type = "X";
        } else {
            type = "H";
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bodyType", type);
        data.put("gender", req.intParam("gender", 0));
        data.put("shoulder_width", shoulder);
        data.put("chest_width", chest);
        data.put("waist_width", waist);
        data.put("hip_width", hip);
        data.put("htmlUrl", "body_result.html");
        User me = req.tokenUser;
        long id = me == null ? state.nextId() : newReport(me, REPORT_BODY, data).id;
        Map<String, Object> d = new LinkedHashMap<>(data);
        d.put("body_id", id);
        return Reply.ok(d);
    }

    // ---- skin type ----

    /** The questionnaire: id, question, answers (each scores one skin type). */
    static final String[][] QUESTIONS = {
            {"1", "洗脸后不擦任何护肤品，一小时后皮肤感觉？", "紧绷干燥", "舒适", "T区出油", "全脸油亮"},
            {"2", "中午时脸上的出油情况？", "几乎不出油", "稍有光泽", "T区明显出油", "全脸出油"},
            {"3", "毛孔的大小？", "几乎看不见", "较小", "T区较大", "全脸粗大"},
            {"4", "换季时皮肤是否容易泛红、刺痛？", "经常", "偶尔", "很少", "从不"},
    };
    static final String[] SKIN_TYPES = {"干性肌肤", "中性肌肤", "混合性肌肤", "油性肌肤"};

    /** GET ZaldeviaAIBusiness/SkinTexQuestion/Query: the questions and their answers. */
    private Reply questions(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] q : QUESTIONS) {
            int qid = Integer.parseInt(q[0]);
            List<Map<String, Object>> options = new ArrayList<>();
            for (int i = 2; i < q.length; i++) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", qid * 10 + i - 1);
                o.put("questionId", qid);
                o.put("text", q[i]);
                options.add(o);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", qid);
            m.put("text", q[1]);
            m.put("options", options);
            list.add(m);
        }
        return Reply.page(list, list.size(), 0);
    }

    /**
     * POST ZaldeviaAIBusiness/SkinTexQuestion/Answer (uid, token: encrypted; questionAnswersJson:
     * [{questionId, optionId}], a selfie): the skin type of the answers (each answer 1..4 counts
     * from dry to oily; a shiny, bright selfie adds one), the skin-type report made with it.
     * Result 6 is a selfie that can't be read.
     */
    private Reply skinType(Req req) {
        User me = state.requireUser(req, "uid", "token");
        Picture p = stored(req);
        Map<String, Object> inner = new LinkedHashMap<>();
        if (p.width == 0) {
            inner.put("result", 6);
            inner.put("reportId", 0);
            inner.put("desc", "照片无法识别，请重新拍摄");
            return Reply.ok(single("data", inner));
        }
        int score = 0, answered = 0;
        JsonElement answers;
        try {
            answers = JsonParser.parseString(req.param("questionAnswersJson", "[]"));
        } catch (RuntimeException e) {
            throw new Fail(400, "答案格式错误");
        }
        if (answers.isJsonArray()) {
            for (JsonElement a : answers.getAsJsonArray()) {
                if (a.isJsonObject() && a.getAsJsonObject().has("optionId")) {
                    int option = a.getAsJsonObject().get("optionId").getAsInt() % 10;
                    score += Math.max(1, Math.min(4, option));
                    answered++;
                }
            }
        }
        if (answered == 0) {
            throw new Fail(400, "请回答问题");
        }
        int level = Math.round((float) score / answered) - 1 + (p.brightness() > 200 ? 1 : 0);
        level = Math.max(0, Math.min(3, level));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("skinType", SKIN_TYPES[level]);
        data.put("skinColor", hex(p.meanRgb));
        data.put("htmlUrl", "skin_result.html");
        User.Report report = newReport(me, REPORT_SKIN_TYPE, data);
        inner.put("result", level + 1);
        inner.put("reportId", report.id);
        inner.put("desc", SKIN_TYPES[level]);
        return Reply.ok(single("data", inner));
    }

    // ---- ID photo ----

    static final String[][] CATEGORIES = {{"1", "常用尺寸"}, {"2", "证件照"}, {"3", "考试报名"}};
    /** id, category, name, width mm, height mm, pixels x, pixels y, colour ids. */
    static final String[][] SIZES = {
            {"11", "1", "一寸", "25", "35", "295", "413", "1,2,3"},
            {"12", "1", "二寸", "35", "49", "413", "579", "1,2,3"},
            {"13", "1", "小一寸", "22", "32", "260", "378", "1,2,3"},
            {"21", "2", "护照", "33", "48", "390", "567", "1"},
            {"22", "2", "驾驶证", "22", "32", "260", "378", "1"},
            {"31", "3", "国家公务员考试", "25", "35", "295", "413", "1,2,4"},
    };
    /** id, type (0 plain, 1 gradient from colour start to end), name, hex, start, end. */
    static final String[][] COLOURS = {
            {"1", "0", "白色", "#FFFFFF", "", ""},
            {"2", "0", "蓝色", "#438EDB", "", ""},
            {"3", "0", "红色", "#D9001B", "", ""},
            {"4", "1", "渐变蓝", "#438EDB", "1", "2"},
    };

    /** GET PhotoAIBusiness/Category/GetPageListByName (pageSize): the size categories. */
    private Reply photoCategories(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(c[0]));
            m.put("categoryName", c[1]);
            m.put("url", state.url() + "/files/idphoto_category_" + c[0] + ".png");
            list.add(m);
        }
        return Reply.page(list, list.size(), req.intParam("pageSize", 0));
    }

    /** GET PhotoAIBusiness/Photo/GetPageListByName (categoryid, pageIndex): the sizes of a category (one page). */
    private Reply photoSizes(Req req) {
        String category = req.param("categoryid", "1");
        List<Map<String, Object>> list = new ArrayList<>();
        if (req.intParam("pageIndex", 1) <= 1) {
            for (String[] s : SIZES) {
                if (s[1].equals(category)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", Integer.parseInt(s[0]));
                    m.put("name", s[2]);
                    m.put("width", Integer.parseInt(s[3]));
                    m.put("height", Integer.parseInt(s[4]));
                    m.put("pixelX", Integer.parseInt(s[5]));
                    m.put("pixelY", Integer.parseInt(s[6]));
                    m.put("dpi", "300dpi");
                    m.put("fileData", "JPG");
                    m.put("remark", "");
                    m.put("color", s[7]);
                    m.put("template", "");
                    list.add(m);
                }
            }
        }
        return Reply.page(list, list.size(), 0);
    }

    /** GET PhotoAIBusiness/Photo/GetColor: the background colours (ids from 1, in order). */
    private Reply photoColours(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : COLOURS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(c[0]));
            m.put("type", Integer.parseInt(c[1]));
            m.put("name", c[2]);
            m.put("hex", c[3]);
            m.put("start", c[4]);
            m.put("end", c[5]);
            m.put("startHex", c[4].isEmpty() ? "" : COLOURS[Integer.parseInt(c[4]) - 1][3]);
            m.put("endHex", c[5].isEmpty() ? "" : COLOURS[Integer.parseInt(c[5]) - 1][3]);
            m.put("url", state.url() + "/files/idphoto_colour_" + c[0] + ".png");
            m.put("selectUrl", state.url() + "/files/idphoto_colour_" + c[0] + "_selected.png");
            m.put("state", 1);
            list.add(m);
        }
        return Reply.page(list, list.size(), 0);
    }

    /**
     * POST PhotoAiGraph/HumanImageMatting, HumanImageMatting/SuperClean (a photo): the photo kept
     * (url: SuperClean's result, the photo as it came), the person cut out (fg: the photo itself)
     * and its alpha mask (white over the person, the pixels that differ from the border's
     * colour), both as base64 PNG, and the person's box.
     */
    private Reply photoMatting(Req req) {
        Picture p = stored(req);
        if (p.width == 0) {
            throw new Fail(400, "无法识别照片");
        }
        BufferedImage photo = image(p);
        boolean[] person = foreground(photo);
        BufferedImage mask = new BufferedImage(p.width, p.height, BufferedImage.TYPE_INT_ARGB);
        int left = p.width, top = p.height, right = -1, bottom = -1;
        for (int y = 0; y < p.height; y++) {
            for (int x = 0; x < p.width; x++) {
                boolean in = person[y * p.width + x];
                mask.setRGB(x, y, in ? 0xffffffff : 0xff000000);
                if (in) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            left = 0;
            top = 0;
            right = p.width - 1;
            bottom = p.height - 1;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("url", url(p));
        d.put("fg", Base64.getEncoder().encodeToString(png(photo)));
        d.put("alpha", Base64.getEncoder().encodeToString(png(mask)));
        Map<String, Object> face = new LinkedHashMap<>();
        Map<String, Object> topLeft = new LinkedHashMap<>();
        topLeft.put("x", left);
        topLeft.put("y", top);
        Map<String, Object> bottomRight = new LinkedHashMap<>();
        bottomRight.put("x", right);
        bottomRight.put("y", bottom);
        face.put("topLeft", topLeft);
        face.put("bottomRight", bottomRight);
        d.put("faceLocation", face);
        return Reply.ok(d);
    }

    private static byte[] png(BufferedImage image) {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The hairstyles (key HairStyles) or outfits (Wears) of the ID photo: type 0 women's, 1 men's; the second of each is VIP. */
    private List<Map<String, Object>> styleGroups(String key) {
        boolean hair = key.equals("HairStyles");
        List<Map<String, Object>> groups = new ArrayList<>();
        for (int type = 0; type <= 1; type++) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                int id = (hair ? 100 : 200) + type * 10 + i;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ID", id);
                m.put(hair ? "Name" : "ClothingName", (hair ? "发型" : "正装") + id);
                m.put("CoverImageUrl", state.url() + "/files/idphoto_style_" + id + ".png");
                m.put("IsVip", i == 2 ? 1 : 0);
                items.add(m);
            }
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("Type", type);
            g.put(key, items);
            groups.add(g);
        }
        return groups;
    }

    private boolean isVipStyle(String key, int id) {
        for (Map<String, Object> g : styleGroups(key)) {
            for (Object o : (List<?>) g.get(key)) {
                Map<?, ?> m = (Map<?, ?>) o;
                if (((Number) m.get("ID")).intValue() == id) {
                    return ((Number) m.get("IsVip")).intValue() == 1;
                }
            }
        }
        throw new Fail(404, "样式不存在");
    }

    /** POST IdPhotoTransfer/UploadImage (uid, a photo): the kept photo's name and address. */
    private Reply transferUpload(Req req) {
        Picture p = stored(req);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uploadFilePath", p.name);
        d.put("srcImageUrl", url(p));
        return Reply.ok(d);
    }

    /**
     * GET IdPhotoTransfer/PreTransferHair (srcImageName, uid, hairStyleID) and PreTransferWear
     * (modelImageName, uid, wearStyleID): queues the transfer of a kept photo; a VIP style needs
     * a VIP user. The result is the photo with the person's top third (the hair) or bottom third
     * (the clothes) half recoloured in the style's colour.
     */
    private Reply queueTransfer(Req req, String imageParam, String styleParam, String key) {
        Picture p = picture(req.param(imageParam));
        int style = req.intParam(styleParam, 0);
        if (isVipStyle(key, style) && (req.tokenUser == null || !vip(req.tokenUser))) {
            throw new Fail(403, "该样式需要开通会员");
        }
        boolean hair = key.equals("HairStyles");
        BufferedImage photo = image(p);
        boolean[] part = foreground(photo);
        int w = photo.getWidth(), h = photo.getHeight();
        for (int i = 0; i < part.length; i++) {
            int row = i / w;
            part[i] &= hair ? row < h / 3 : row >= h * 2 / 3;
        }
        int colour = hair ? (style % 2 == 1 ? 0x5A3420 : 0x1F1B1E) : (style % 2 == 1 ? 0x1D3A6E : 0x3A3A3A);
        String queue = "q" + state.nextId();
        ai().queues.put(queue, keep((hair ? "hair" : "wear") + style, p, recoloured(photo, part, colour, 0.5f)));
        return Reply.ok(single("queue_id", queue));
    }

    /** GET IdPhotoTransfer/TransferHairStream, TransferWearStream (queue_id): the server-sent events of the transfer, the last with the result. */
    private Reply transferStream(Req req) {
        String result = ai().queues.get(req.param("queue_id", ""));
        StringBuilder events = new StringBuilder();
        if (result == null) {
            events.append("data: {\"successed\":false,\"errorMessage\":\"任务不存在\"}\n\n");
        } else {
            events.append("data: {\"successed\":true,\"progress\":50}\n\n");
            events.append("data: {\"successed\":true,\"http_result\":\"").append(result).append("\"}\n\n");
        }
        return Reply.bytes("text/event-stream; charset=utf-8", events.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- hairstyle, clothing, cartoon, matting ----

    /** POST HairStyleTransferV3/AlignImage (uid, srcImage): the selfie for the hairstyles page (already upright: as it came). */
    private Reply alignHair(Req req) {
        Picture p = stored(req);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("image_name", p.name);
        d.put("image_url", url(p));
        return Reply.ok(d);
    }

    /**
     * POST WearStyleTransfer/UploadAppImage (a full-body photo): the model picture and its pose; a
     * pose is found in an upright picture (taller than wide by a fifth), the legs in a tall one.
     */
    private Reply clothingModel(Req req) {
        Picture p = stored(req);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isModelPoseDetected", p.ratio() >= 1.2);
        d.put("hasLeg", p.ratio() >= 1.6);
        d.put("model_image_name", p.name);
        d.put("model_image_url", url(p));
        d.put("pose_shape_image_name", "pose_" + p.name);
        return Reply.ok(d);
    }

    /** POST ZaldeviaAiGraph/StyleTransfer (uid, deviceToken, Type, a selfie): the cartoon (the selfie posterized) and the kept selfie. */
    private Reply cartoon(Req req) {
        Picture p = stored(req);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("result", keep("cartoon_" + req.param("Type", "pixar").replaceAll("[^A-Za-z0-9]", ""), p, posterized(image(p))));
        d.put("uploadPath", p.name);
        d.put("uploadHttpPath", url(p));
        return Reply.ok(d);
    }

    /** POST ImageMattingTool/UserLogin (encryptUID, token): the matting page's user and token. */
    private Reply mattingLogin(Req req) {
        User me = state.requireUser(req, "encryptUID", "token");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uid", String.valueOf(me.uid));
        d.put("token", "matting-" + me.uid + "-" + state.nextId());
        return Reply.ok(d);
    }

    // ---- makeup transfer ----

    /** POST ZaldeviaAiGraph/TransferMakeup/PrepareMakeup (the reference look's picture): its kept makeup and segmentation. */
    private Reply prepareMakeup(Req req) {
        Picture p = stored(req);
        Map<String, Object> d = new LinkedHashMap<>();
        if (p.width == 0) {
            d.put("processed", false);
            d.put("message", "2");
            return Reply.ok(d);
        }
        d.put("processed", true);
        d.put("makeupImageFullPath", p.name);
        d.put("segMakeupImageFullPath", "seg_" + p.name);
        d.put("message", "");
        return Reply.ok(d);
    }

    /**
     * POST ZaldeviaAiGraph/TransferMakeup/DoTransferMakeup (NonMakeupImage: the user's face;
     * SegMakeupImageFullPath, MakeupImageFullPath: of the look): the face with the look, the
     * person of the face's picture moved a third of the way toward the look's mean colour.
     */
    private Reply transferMakeup(Req req) {
        Picture face = stored(req);
        Picture look = picture(req.required("MakeupImageFullPath"));
        BufferedImage photo = image(face);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("processed", true);
        d.put("referenceMakeupImageUrl", url(look));
        d.put("nonMakeupUrl", url(face));
        d.put("transferResultUrl", keep("transfer", face, recoloured(photo, foreground(photo), look.meanRgb, 0.35f)));
        d.put("message", "");
        return Reply.ok(d);
    }

    /**
     * POST ZaldeviaAiGraph/TransferMakeup/ShareInfo (uid, deviceToken: encrypted;
     * makeupPrepareResultJson: the prepared look as PrepareMakeup gave it): the uuid under which
     * GET ShareInfo/{uuid} gives the look back to whoever opens the share.
     */
    private Reply shareMakeup(Req req) {
        state.requireUser(req, "uid", "deviceToken");
        JsonObject look;
        try {
            JsonElement parsed = JsonParser.parseString(req.param("makeupPrepareResultJson", "{}"));
            look = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "参数错误: makeupPrepareResultJson");
        }
        if (!look.has("makeupImageFullPath")) {
            throw new Fail(400, "没有可分享的妆容");
        }
        String uuid = "s" + state.nextId();
        ai().shares.put(uuid, look);
        router.get("ZaldeviaAiGraph/TransferMakeup/ShareInfo/" + uuid, r -> Reply.ok(ai().shares.get(uuid)));
        return Reply.ok(single("uuid", uuid));
    }

    // ---- result pages ----

    /** GET CommonApi/Api/LatestAppVersion: the newest package of the result pages, its version and address. */
    private Reply latestPages(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Version", PAGES_VERSION);
        d.put("PackagePath", state.url() + "/CommonApi/Api/HtmlPackage/dist.zip");
        return Reply.ok(List.of(d));
    }

    /** The package: each page under static/web/, where LocalHtmlUtil looks for it once unzipped. */
    private static byte[] pagesZip() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> pages = Files.list(PAGES)) {
            for (Path page : (Iterable<Path>) pages.sorted()::iterator) {
                zip.putNextEntry(new ZipEntry("static/web/" + page.getFileName()));
                Files.copy(page, zip);
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new Fail(500, "没有网页包: " + e.getMessage());
        }
        return bytes.toByteArray();
    }
}
