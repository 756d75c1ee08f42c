#!/bin/bash
# Runs the example as a server would and checks the messages it prints.
cd "$(dirname "$0")"; rm -rf plugins; p=0; f=0
run() { out=$(mvn -q compile exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args="$1" 2>&1); }
check() { if grep -q "$1" <<<"$out"; then ((p++)); else ((f++)); echo "FAIL: $1"; fi; }
run "'Sam joined staff.joinmessage' 'Bo joined' 'Sam was blown up by Creeper' 'Sam was slain by Zombie'"
check 'Staff member Sam joined'; check '^Bo joined'; check 'Sam went boom'; check 'Sam was slain by Zombie'
sed -i 's/forgot to breathe/sleeps with the fishes/' plugins/CustomMessages/config.yml
run "'Sam drowned'"
check 'Sam sleeps with the fishes'
echo "$p passed, $f failed"; ((f == 0))
