#!/usr/bin/env bash
# Starts the app under Robolectric at SplashActivity, with the settings server from stubs/ on
# localhost:8080, and prints the screen that it reaches and that screen's visible texts.
set -euo pipefail
cd "$(dirname "$0")"
python3 -m http.server 8080 --bind 127.0.0.1 --directory stubs/settings-server >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -q -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
