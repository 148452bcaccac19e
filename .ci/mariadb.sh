#!/bin/bash
# Installs and starts a local MariaDB server for the tests, and creates their database and user.
# Safe to run again.
set -e
DB=${TEST_DB_NAME:-wellatec_test}
DB_USER=${TEST_DB_USER:-wellatec}
DB_PASSWORD=${TEST_DB_PASSWORD:-wellatec}
SUDO=
[ "$(id -u)" -eq 0 ] || SUDO=sudo

if ! command -v mysqld_safe >/dev/null 2>&1; then
    $SUDO apt-get update -q
    DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q mariadb-server
fi

if ! $SUDO mysqladmin ping >/dev/null 2>&1; then
    $SUDO mkdir -p /run/mysqld
    $SUDO chown mysql:mysql /run/mysqld
    $SUDO sh -c 'mysqld_safe >/dev/null 2>&1 &'
    for i in $(seq 1 30); do
        $SUDO mysqladmin ping >/dev/null 2>&1 && break
        sleep 1
    done
fi

$SUDO mysql <<SQL
CREATE DATABASE IF NOT EXISTS $DB;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL PRIVILEGES ON $DB.* TO '$DB_USER'@'localhost';
GRANT ALL PRIVILEGES ON $DB.* TO '$DB_USER'@'127.0.0.1';
SQL
