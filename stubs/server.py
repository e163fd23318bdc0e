"""Stand-in for the app's backend (Python 3, standard library only).

Serves on 127.0.0.1, port 8080 unless another is given as the first argument, and keeps
everything in memory:
  POST /login              {"nik", "password"} -> 200 {"id", "full_name", "phone", "status"}, else 401
  GET  /pengajuan?id=N     -> 200 the stored submissions whose id is N
  POST /pengajuan          a submission as JSON -> 201 the stored submission
  POST /upload/<fileName>  the image bytes -> 200 {"url": "http://localhost:<port>/images/<fileName>"}
  GET  /images/<fileName>  -> the stored bytes
Users come from users.json beside this file.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse

KEYS = ["id", "jenis_rumah_ibadah", "nama_rumah_ibadah", "alamat_rumah_ibadah",
        "nama_ketua", "nik_ketua", "no_sk_ketua", "no_hp_ketua",
        "nama_bendahara", "nik_bendahara", "no_sk_bendahara", "no_hp_bendahara",
        "nama_sekretaris", "nik_sekretaris", "no_sk_sekretaris", "no_hp_sekretaris",
        "foto_rumah_ibadah"]

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "users.json")) as f:
    USERS = json.load(f)
SUBMISSIONS = []
IMAGES = {}


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body, content_type="application/json"):
        data = body if isinstance(body, bytes) else json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def read_body(self):
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def read_json(self):
        try:
            body = json.loads(self.read_body() or b"null")
        except ValueError:
            return None
        return body if isinstance(body, dict) else None

    def do_GET(self):
        url = urlparse(self.path)
        if url.path == "/pengajuan":
            try:
                user_id = int(parse_qs(url.query)["id"][0])
            except (KeyError, ValueError):
                return self.send(400, {"message": "id is required"})
            return self.send(200, [s for s in SUBMISSIONS if s["id"] == user_id])
        if url.path.startswith("/images/"):
            name = unquote(url.path[len("/images/"):])
            if name in IMAGES:
                return self.send(200, IMAGES[name], "image/jpeg")
        self.send(404, {"message": "not found"})

    def do_POST(self):
        url = urlparse(self.path)
        if url.path == "/login":
            body = self.read_json() or {}
            for user in USERS:
                if body.get("nik") and body.get("nik") == user["nik"] and body.get("password") == user["password"]:
                    return self.send(200, {"id": user["nik"], "full_name": user["full_name"],
                                           "phone": user["phone"], "status": user["status"]})
            return self.send(401, {"message": "NIK atau password salah"})
        if url.path == "/pengajuan":
            body = self.read_json()
            if body is None or not isinstance(body.get("id"), int):
                return self.send(400, {"message": "a submission with a numeric id is required"})
            submission = {key: body.get(key) for key in KEYS}
            SUBMISSIONS.append(submission)
            return self.send(201, submission)
        if url.path.startswith("/upload/") and len(url.path) > len("/upload/"):
            name = unquote(url.path[len("/upload/"):])
            IMAGES[name] = self.read_body()
            port = self.server.server_address[1]
            return self.send(200, {"url": "http://localhost:%d/images/%s" % (port, name)})
        self.send(404, {"message": "not found"})


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on 127.0.0.1:%d" % port, flush=True)
    server.serve_forever()
