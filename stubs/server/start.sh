#!/usr/bin/env bash
# Stand-in for the app's config and more-apps server: a static file server on this machine over
# stubs/server/files (config.json, moreapps.json and the PNGs they name). Starts it in the
# background on 127.0.0.1:8765 and returns once it answers.
cd "$(dirname "$0")/files" || exit 1
python3 -m http.server 8765 --bind 127.0.0.1 >/dev/null 2>&1 &
for _ in $(seq 50); do
    python3 -c 'import urllib.request; urllib.request.urlopen("http://127.0.0.1:8765/config.json")' \
        2>/dev/null && exit 0
    sleep 0.2
done
echo "stand-in server did not answer" >&2
exit 1
