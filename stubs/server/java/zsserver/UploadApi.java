// Part of the stand-in backend (see StandInServer): /api/wap/Upload/uploader.ashx (multipart uploads).
// Files are kept in memory under /upload/<name> and served back by that path.
package zsserver;

import java.util.Locale;
import java.util.Map;

class UploadApi implements StandInServer.Api {

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        if (r.me(s) == null) return Json.fail("请先登录");
        switch (action) {
            case "ImageUpload": {
                StringBuilder paths = new StringBuilder();
                for (Req.Part p : r.files) {
                    String path = save(s, p, s.nextId(), ".jpg");
                    paths.append(paths.length() == 0 ? "" : ",").append(path);
                }
                return paths.length() == 0 ? Json.fail("没有收到图片") : Json.ok(paths.toString());
            }
            case "UpLoadVoice": {
                if (r.files.isEmpty()) return Json.fail("没有收到录音");
                String id = s.nextId();
                String path = save(s, r.files.get(0), id, ".mp3");
                s.voices.put(id, path);
                return Json.ok("上传成功", Json.obj("VoiceId", id, "FileUrl", path));
            }
            default:
                return null;
        }
    }

    private static String save(Store s, Req.Part p, String id, String defaultExt) {
        String name = p.fileName == null ? "" : p.fileName.toLowerCase(Locale.ROOT);
        String ext = name.matches(".*\\.[a-z0-9]{2,4}") ? name.substring(name.lastIndexOf('.')) : defaultExt;
        String path = "/upload/" + id + ext;
        s.files.put(path, p.data);
        return path;
    }
}
