#!/bin/bash
# MariaDBを(無ければ)インストールして起動し、データベースmospを作り直してスキーマと初期データを読み込む。
# 使い方: rootで bin/setup-db.sh (何度実行してもよい)
set -euo pipefail
cd "$(dirname "$0")/.."

# インストール
if [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi

# 起動(systemdが無い環境ではmysqld_safeで起動)
if ! mariadb-admin ping >/dev/null 2>&1; then
	if ! service mariadb start >/dev/null 2>&1; then
		mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
		setsid mysqld_safe </dev/null >/dev/null 2>&1 &
	fi
	for _ in $(seq 1 60); do
		mariadb-admin ping >/dev/null 2>&1 && break
		sleep 1
	done
	mariadb-admin ping >/dev/null
fi

# データベースとユーザ
mariadb <<'SQL'
DROP DATABASE IF EXISTS mosp;
CREATE DATABASE mosp CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'mosp'@'localhost' IDENTIFIED BY 'mosp';
CREATE USER IF NOT EXISTS 'mosp'@'127.0.0.1' IDENTIFIED BY 'mosp';
ALTER USER 'mosp'@'localhost' IDENTIFIED BY 'mosp';
ALTER USER 'mosp'@'127.0.0.1' IDENTIFIED BY 'mosp';
GRANT ALL PRIVILEGES ON mosp.* TO 'mosp'@'localhost';
GRANT ALL PRIVILEGES ON mosp.* TO 'mosp'@'127.0.0.1';
SQL

# スキーマと初期データ(名前順)
for f in $(ls 001_brirevik/src/main/sql/*.sql 2>/dev/null | LC_ALL=C sort); do
	mariadb --default-character-set=utf8mb4 -umosp -pmosp mosp < "$f"
done
